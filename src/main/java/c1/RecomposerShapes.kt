// Shapes of the Compose runtime's Recomposer internals (its state lock, close cause, state flow, runner job, the running
// recomposers' set and the compositions it owns), read by the copied recomposition-runner block of app.action.SuspendTask2
// (kind 1). The real members are private to the runtime; nothing in the app makes these, so that block never runs.
package c1

/** produceState's scope, as a state of any value. */
typealias w1_2 = androidx.compose.runtime.ProduceStateScope<Any?>

/** The runner's block and its frame clock. */
abstract class e2_2
abstract class f_2

/** The runtime's hot-reload bookkeeping: b drops a recomposer's info. */
object g_2 {
    @JvmStatic fun b(info: Any?): Unit = throw UnsupportedOperationException("internal to compose runtime")
}
