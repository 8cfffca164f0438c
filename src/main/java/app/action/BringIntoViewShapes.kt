// Shapes of library-internal classes that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// classes are internal to the Compose libraries; nothing in the app creates these, so that branch is built but never runs.
package app.action

/** Bring-into-view node: its pending requests and the rect it keeps visible. */
abstract class o_2 {
    abstract val t: Requests
    abstract var u: Boolean
    abstract val s: () -> Any?

    abstract class Requests {
        abstract val a: Vector
    }

    abstract class Vector {
        abstract val d: Int
        abstract val b: Array<Any?>
        abstract fun k(index: Int): Any?
    }

    companion object {
        @JvmStatic fun S0(node: o_2, rect: Any, offset: Long, size: Long, mask: Int): Boolean =
            throw UnsupportedOperationException("library-internal")
        @JvmStatic fun R0(node: o_2, target: f_2?, offset: Long): Any? = throw UnsupportedOperationException("library-internal")
    }
}

/** A request of a bring-into-view node. */
abstract class c4_2 {
    abstract var e: Any?
}

/** The target a bring-into-view request scrolls to. */
abstract class f_2

/** A pending bring-into-view entry: its rect provider and the waiting continuation. */
abstract class j_2 {
    abstract val a: () -> Any?
    abstract val b: Waiter

    /** The waiting continuation. */
    abstract class Waiter {
        abstract fun resumeWith(value: Any?)
    }
}
