/*
 * Reacts to ExoPlayer events for the playback service. It reports stops to the service and applies
 * the podcast speed and saved position when a "podcast:" item becomes current. It also stores
 * where the previous item stopped and honours the shared pause-at-end flag, which it clears once
 * used.
 */
package app.music.ui

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import dev.magicapps.music_vk.prototype.PrototypePlaybackService
import playback.GlobalPlaybackFlags

class PlaybackListener(
    val service: PrototypePlaybackService,
    val player: ExoPlayer,
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (!isPlaying) service.onPlaybackStopped(player)
    }

    override fun onMediaItemTransition(
        item: MediaItem?,
        reason: Int,
    ) {
        val isPodcast = item?.mediaId?.startsWith("podcast:") == true
        // Non-podcast items always play at 1x, so a podcast speed never carries over into music.
        player.setPlaybackSpeed(if (isPodcast) service.podcasts.speed else 1f)
        // Reason 0 is a repeat of the same item, so no seek happens then. Any other transition
        // into a podcast resumes from its stored position.
        if (isPodcast && reason != 0) {
            val pos = service.podcasts.getPosition(item!!.mediaId)
            player.seekTo(player.currentMediaItemIndex, pos)
        }
        // Reason 1 is an automatic transition, so the flag pauses only when one item runs into the
        // next, and then it is cleared.
        if (reason == 1 && GlobalPlaybackFlags.pauseAtEnd.value) {
            player.pause()
            GlobalPlaybackFlags.clear()
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED) service.onPlaybackStopped(player)
        // This also covers the last item ending, where no transition event fires.
        if (state == Player.STATE_ENDED && GlobalPlaybackFlags.pauseAtEnd.value) {
            player.pause()
            GlobalPlaybackFlags.clear()
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        // Stores where the previous item stopped; an automatic transition resets it to the start.
        if (oldPosition.mediaItem?.mediaId != newPosition.mediaItem?.mediaId && oldPosition.mediaItem != null) {
            val id = oldPosition.mediaItem?.mediaId ?: return
            val pos = if (reason == 0) 0L else oldPosition.positionMs
            service.podcasts.savePosition(pos, 0L, id)
        }
    }
}
