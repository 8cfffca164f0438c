// Shapes of library-internal classes that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// classes are internal to the Compose libraries; nothing in the app creates these, so that branch is built but never runs.
package qc

/** An entry of a registry; Select the selection entry (read by ActionLambda kind 3). */
abstract class c_2 {
    companion object {
        @JvmField val Select: c_2 = object : c_2() {}
    }
}

/** A registry of entries. */
abstract class f_2 {
    abstract fun a(entry: c_2?)
}
