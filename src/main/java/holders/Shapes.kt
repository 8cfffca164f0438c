// Shapes of animation-core's internal Transition bookkeeping that CleanupAction tags 14-17 undo when an effect is
// disposed: a transition's child transitions (children) and animations (placements), a deferred animation's current
// data (SlotInfo.current, PlacementEntry.placement), and a holder's registered slots. The real members are internal or
// private to the library and nothing in the app creates these; those tags are built but never run.
package holders

abstract class LazyListLayoutState {
    abstract val children: MutableList<LazyListLayoutState>
    abstract val placements: MutableList<PlacementInfo>
}

abstract class PlacementInfo

abstract class PlacementEntry {
    abstract val placement: PlacementInfo
}

abstract class SlotInfo {
    abstract val current: androidx.compose.runtime.State<Any?>
}

abstract class SlotData

abstract class SlotHolder {
    abstract val slots: MutableList<SlotData>
    abstract val visible: androidx.compose.runtime.MutableState<Boolean>
}

/** The job DispatchLambda (app.autoplay.ui) kind 4 launches undispatched for a transition; library-internal. */
class TransitionJob(@JvmField val transition: LazyListLayoutState, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = throw UnsupportedOperationException("library-internal")
}
