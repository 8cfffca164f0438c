// Names and shapes of Compose animation's infinite-transition bookkeeping, read by the copied else branch of
// app.music.ui.LambdaTask (InfiniteTransition's TransitionAnimationState.updateValues: new endpoints build a new
// TargetBasedAnimation and ask for a restart). The state's members are internal to animation-core; nothing in the app
// makes a SlotData, so that branch never runs.
package animation

typealias SlotAnimation = androidx.compose.animation.core.TargetBasedAnimation<Any?, androidx.compose.animation.core.AnimationVector>
typealias SlotSpec = androidx.compose.animation.core.AnimationSpec<Any?>

/** An animation state: its endpoints, animation, converter, owner and restart flags. */
abstract class SlotData {
    abstract var from: Any?
    abstract var to: Any?
    abstract var animation: SlotAnimation
    abstract val converter: androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector>
    abstract val owner: SlotOwner
    abstract var finished: Boolean
    abstract var restartPending: Boolean
}

/** The transition that owns the states: refreshRequested asks it to refresh its children. */
abstract class SlotOwner {
    abstract val refreshRequested: androidx.compose.runtime.MutableState<Boolean>
}
