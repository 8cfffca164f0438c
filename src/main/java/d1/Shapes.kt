// Shapes of library-internal classes that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// classes are internal to the Compose libraries; nothing in the app creates these, so that branch is built but never runs.
package d1

/** A list of recorded composition changes. */
abstract class a_2

/** Overrides of a slot table's source information. */
abstract class k0_2 {
    abstract fun e(group: Int?): List<*>
}
