// Shapes of library-internal classes that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// classes are internal to the Compose libraries; nothing in the app creates these, so that branch is built but never runs.
package h0

/** A bring-into-view responder node and the layout node that owns it. */
abstract class h_2 {
    abstract val p: Owner

    abstract class Owner {
        abstract val v: Long
        abstract fun U0(rect: w1.b_2, size: Long, offset: Long): Long
    }

    companion object {
        @JvmStatic fun R0(node: h_2, coordinates: q2.e1_2?, rect: a1.r_2?): w1.b_2? = throw UnsupportedOperationException("library-internal")
    }
}
