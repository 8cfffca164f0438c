/*
 * Defines two disposable-effect lambdas for rememberPlayerState. One registers a
 * PlayerEventListener on the MediaController and syncs the state right away. The other keeps a
 * Boolean state in step with whether the lifecycle is resumed. Each returns a result whose dispose
 * removes exactly what invoke registered.
 */
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.session.MediaController
import app.player2.PlayerEventListener
import app.player2.PlayerState
import app.player2.Position
import app.support.syncPlayerState
import kotlin.jvm.internal.w_2

/** rememberPlayerState's player effect (kind 4): a listener feeds the state while the player is in the composition. */
class EffectLambda(val player: MediaController, val state: MutableState<PlayerState>, val position: Position, val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val queue = w_2<Any?>()
        queue.b = emptyList<Any?>()
        val listener = PlayerEventListener(state, player, queue, position)
        // The listener is registered before syncPlayerState runs, and both are given the same
        // queue, position and state.
        player.addListener(listener)
        syncPlayerState(player, queue, position, state)
        return object : DisposableEffectResult {
            // Removal needs the same listener instance, so it is captured here instead of being
            // rebuilt.
            override fun dispose() = player.removeListener(listener)
        }
    }
}

/** rememberPlayerState's lifecycle effect (kind 27): the flag follows whether the screen is resumed. */
class IndexedEffectLambda(val lifecycle: Lifecycle, val kind: Int, val resumed: MutableState<Boolean>) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Every event rereads currentState, so a pause (state STARTED) gives false and a resume
        // gives true; addObserver also replays events up to the current state.
        val observer = LifecycleEventObserver { _, _ -> resumed.value = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = lifecycle.removeObserver(observer)
        }
    }
}
