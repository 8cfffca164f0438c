// Shapes of library-internal classes that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// classes are internal to the Compose libraries; nothing in the app creates these, so that branch is built but never runs.
package f0

/** A lazy list's layout: its state holder. */
abstract class t_2 {
    abstract val e: Holder

    abstract class Holder {
        abstract val e: Any?
    }
}

/** A lazy list's measured item provider. */
abstract class g_2

/** A lazy list's item provider. */
class j_2(@JvmField val layout: t_2, @JvmField val value: g_2?, @JvmField val content: Any?, @JvmField val map: g0.y0_2)
