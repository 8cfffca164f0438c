package androidx.lifecycle

import androidx.compose.runtime.MutableState

/**
 * Lifecycle observers kept in one class (R8 put the app's own in this package); kind 2 (DispatchLambda kind 27, as
 * rememberPlayerState's lifecycle effect) keeps [state] true while the observed lifecycle is at least resumed.
 */
class m_2(val kind: Int, val state: MutableState<Any?>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state.value = source.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }
}
