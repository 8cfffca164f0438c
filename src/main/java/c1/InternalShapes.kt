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

/** A derived state's read recorder: z records a read (MultiLambda kind 3); a composition the Recomposer owns: t() invalidates all of it (SuspendTask2). */
abstract class b0_2 {
    abstract fun z(value: Any?)
    abstract fun t()
    /** Records a read of a state object by the composition (DispatchLambda kind 4). */
    abstract fun A(value: Any?)
}

typealias c2_2 = androidx.compose.runtime.Recomposer.State

/**
 * The Recomposer's private parts: its state lock (c), job (d: the effect job that MultiLambda kind 4 cancels, and the
 * runner job that SuspendTask2 kind 1 claims), close cause (e), pending work (r), state flow (u), info (y, and y() the
 * state update) and compositions (D()).
 */
abstract class f2_2 {
    abstract val c: Any
    abstract var d: kotlinx.coroutines.Job?
    abstract var e: Throwable?
    abstract var r: Any?
    abstract val u: StateFlowShape
    abstract val y: Any?
    abstract fun y()
    abstract fun D(): List<Any?>

    /** The state flow: j(expected, value) sets the value (expected null sets it unconditionally); h is compare-and-set. */
    abstract class StateFlowShape {
        abstract fun j(expected: Any?, value: Any?): Boolean
        abstract fun getValue(): Any?
        abstract fun h(expect: Any?, update: Any?): Boolean
    }

    companion object {
        /** The set of running recomposers' infos. */
        @JvmStatic val z: StateFlowShape get() = throw UnsupportedOperationException("internal to compose runtime")
    }
}

/** The effect job's compiled calls: b cancels it with a cause, f adds a completion handler. */
fun kotlinx.coroutines.Job.b(cause: java.util.concurrent.CancellationException?) = cancel(cause)
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.Job.f(handler: Any): Any? = invokeOnCompletion(handler as (Throwable?) -> Unit)
