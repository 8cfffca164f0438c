// Shapes of the Compose runtime's Recomposer internals (its state lock, close cause, state flow, runner job, the running
// recomposers' set and the compositions it owns), read by the copied recomposition-runner block of app.action.SuspendTask2
// (kind 1). The real members are private to the runtime; nothing in the app makes these, so that block never runs.
package c1

typealias c2_2 = androidx.compose.runtime.Recomposer.State

/** produceState's scope, as a state of any value. */
typealias w1_2 = androidx.compose.runtime.ProduceStateScope<Any?>

/** A state flow's value and compare-and-set. */
abstract class RecomposerStateFlow {
    abstract fun getValue(): Any?
    abstract fun h(expect: Any?, update: Any?): Boolean
}

/** The Recomposer: c its state lock, e its close cause, u its state, d its runner job, y its info (and y() the state update), D() its compositions. */
abstract class f2_2 {
    abstract val c: Any
    abstract val e: Throwable?
    abstract val u: RecomposerStateFlow
    abstract var d: Any?
    abstract val y: Any?
    abstract fun y()
    abstract fun D(): List<Any?>

    companion object {
        /** The set of running recomposers' infos. */
        @JvmStatic val z: RecomposerStateFlow get() = throw UnsupportedOperationException("internal to compose runtime")
    }
}

/** The runner's block and its frame clock. */
abstract class e2_2
abstract class f_2

/** A composition the Recomposer owns: t() invalidates all of it. */
abstract class b0_2 {
    abstract fun t()
}

/** The runtime's hot-reload bookkeeping: b drops a recomposer's info. */
object g_2 {
    @JvmStatic fun b(info: Any?): Unit = throw UnsupportedOperationException("internal to compose runtime")
}
