// Shapes of library-internal classes that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// classes are internal to the Compose libraries; nothing in the app creates these, so that branch is built but never runs.
package g0

/** A lazy layout's key holder. */
abstract class j0_2 {
    abstract fun getValue(): Any?
}

/** A key index map of a lazy layout. */
class y0_2(@JvmField val keys: Any?, @JvmField val value: Any?)
