// Shapes of library-internal classes that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// classes are internal to the Compose libraries; nothing in the app creates these, so that branch is built but never runs.
package c1

import androidx.compose.runtime.Composer

/** A slot-table reader. */
abstract class o2_2

/** A composer's pending-change recorder. */
abstract class d1_2

/** An anchor into a slot table. */
abstract class a_2

/** A slot table writer: its current group and moves. */
abstract class s2 {
    abstract var t_3: Int
    abstract fun a(offset: Int)
    abstract fun c(anchor: a_2): Int
}

/** A state holder of a lazy layout. */
abstract class k0_2 {
    abstract fun getValue(): Any?
}

/** The composer's change-list writer. */
abstract class ChangeListWriter {
    abstract var b: d1.a_2?
    abstract var e: Boolean
}

private fun internal(): Nothing = throw UnsupportedOperationException("library-internal composer field")

val Composer.M: ChangeListWriter get() = internal()
var Composer.G: o2_2? get() = internal(); set(value) = internal()
var Composer.o: Any? get() = internal(); set(value) = internal()
var Composer.v: Any? get() = internal(); set(value) = internal()

/** The composer's pending group list (runtime's package-private Pending): its key infos. */
abstract class t1_2 {
    @JvmField val a: java.util.ArrayList<Any?> = java.util.ArrayList()
}

/** A derived state's read recorder: z records a read (MultiLambda kind 3). */
abstract class b0_2 {
    abstract fun z(value: Any?)
}

typealias c2_2 = androidx.compose.runtime.Recomposer.State

/** Recomposer's private state lock (c), effect job (d), close cause (e), runner job (r) and state flow (u). */
abstract class f2_2 {
    abstract val c: Any
    abstract val d: JobShape?
    abstract var e: Throwable?
    abstract var r: Any?
    abstract val u: StateFlowShape

    /** The effect job: b cancels it with a cause, f adds a completion handler. */
    abstract class JobShape {
        abstract fun b(cause: java.util.concurrent.CancellationException?)
        abstract fun f(handler: Any): Any?
    }

    /** The state flow: j(expected, value) sets the value (expected null sets it unconditionally). */
    abstract class StateFlowShape {
        abstract fun j(expected: Any?, value: Any?): Boolean
    }
}
