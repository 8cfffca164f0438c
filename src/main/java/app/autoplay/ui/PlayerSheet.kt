package app.autoplay.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import model.Song

/**
 * The full player driven by [player] (the session's controller): transport, seek, shuffle and repeat, and the queue's
 * jump, remove, move and clear go to the player; back closes it through [onClose].
 */
@Composable
fun PlayerSheet(
    player: Player,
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
        { if (player.isPlaying) player.pause() else player.play() }, player::seekToNext, player::seekToPrevious,
        { player.seekTo(it) }, { player.seekTo((it * durationMs).toLong()) },
        { player.shuffleModeEnabled = !player.shuffleModeEnabled },
        // Off, then all, then one, then off again (the player's repeat modes 0, 2, 1).
        { player.repeatMode = when (player.repeatMode) { Player.REPEAT_MODE_OFF -> Player.REPEAT_MODE_ALL; Player.REPEAT_MODE_ALL -> Player.REPEAT_MODE_ONE; else -> Player.REPEAT_MODE_OFF } },
        { player.seekTo(it, 0L) }, player::removeMediaItem, player::moveMediaItem, player::clearMediaItems, onOpenMenu,
        LocalConfiguration.current.screenWidthDp.dp, null, Modifier,
    )
}
