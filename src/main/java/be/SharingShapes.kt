// Names of kotlinx.coroutines.flow's sharing API as the copied stateIn/launchSharing blocks of SuspendTask3 (variants 3
// and 4) call them, and a shape of its internal shared state (the real StateFlowImpl/SharedFlowImpl members are
// internal; nothing in the app makes one, so those variants never run).
package be


typealias l0_2 = kotlinx.coroutines.flow.SharingStarted
typealias j0_2 = kotlinx.coroutines.flow.SharingCommand

/** The shared state: j(expect, update) its compare-and-set, g() its subscription count. */
abstract class t0_2 : kotlinx.coroutines.flow.FlowCollector<Any?> {
    abstract fun j(expect: Any?, update: Any?): Boolean
    abstract fun g(): kotlinx.coroutines.flow.StateFlow<Int>
}

/** SharingStarted.Eagerly (a) and Lazily (b). */
object k0_2 {
    @JvmField val a: kotlinx.coroutines.flow.SharingStarted = kotlinx.coroutines.flow.SharingStarted.Eagerly
    @JvmField val b: kotlinx.coroutines.flow.SharingStarted = kotlinx.coroutines.flow.SharingStarted.Lazily
}

/** Sharing's first-subscriber wait (kind 2): a subscription count above zero. */
class y_2(val kind: Int, completion: Any?, val unused: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = (count as Int) > 0
}
