package app.autoplay.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.media3.session.MediaController
import app.music.ui.PlayerControls
import app.music.ui.PlayerSeekCallback
import model.Song

/**
 * The full player driven by [player] (the session's controller): transport, shuffle and repeat go through the first
 * commit's PlayerControls (kinds 2 play or pause, 3 previous, 4 next, 5 shuffle, 6 repeat), seeking and the queue's
 * jump through PlayerSeekCallback (1 a position, 2 a fraction, 0 an item); the queue's remove, move and clear go to the
 * player; [onOpenMenu] opens the track menu; back closes it through [onClose].
 */
@Composable
fun PlayerSheet(
    player: MediaController,
    song: Song,
    isPlaying: Boolean,
    isBuffering: Boolean,
    positionMs: Long,
    durationMs: Long,
    queue: List<Song>,
    currentIndex: Int,
    hasPrevious: Boolean,
    hasNext: Boolean,
    repeatMode: Int,
    onOpenMenu: () -> Unit,
    onClose: () -> Unit,
) {
    BackHandler(onBack = onClose)
    PlayerScreen(
        song, isPlaying, isBuffering, positionMs, durationMs, queue, currentIndex, hasPrevious, hasNext, repeatMode,
        player.shuffleModeEnabled, durationMs > 0L, null, true,
        { PlayerControls(player, 2)() }, { PlayerControls(player, 4)() }, { PlayerControls(player, 3)() },
        { PlayerSeekCallback(player, 1)(it) }, { PlayerSeekCallback(player, 2)(it) },
        { PlayerControls(player, 5)() }, { PlayerControls(player, 6)() },
        { PlayerSeekCallback(player, 0)(it) }, player::removeMediaItem, player::moveMediaItem, player::clearMediaItems, onOpenMenu,
        LocalConfiguration.current.screenWidthDp.dp, null, Modifier,
    )
}
