package app.support

import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaController
import app.player2.PlayerState
import app.player2.Position
import kotlin.jvm.internal.w_2

/** The helpers that callers name as Utils members. */
object Utils {
    @JvmStatic fun syncPlayerState(
        player: MediaController, queue: w_2<Any?>, position: Position, state: MutableState<PlayerState>,
        error: String?, reloadQueue: Boolean, updateCurrentItem: Boolean,
    ) = app.support.syncPlayerState(player, queue, position, state, error, reloadQueue, updateCurrentItem)

    /** syncPlayerState with the defaults of the arguments whose bits are set in [mask] (32 reloadQueue, 64 updateCurrentItem). */
    @JvmStatic fun syncPlayerStateDefaults(
        player: MediaController, queue: w_2<Any?>, position: Position, state: MutableState<PlayerState>, error: String?, mask: Int,
    ) = app.support.syncPlayerState(player, queue, position, state, error, mask and 32 != 0, false)
}
