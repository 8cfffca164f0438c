/*
 * Shows a long toast when playback fails on a podcast item, detected by the "podcast:" prefix of
 * the current media id. Errors on other items, or when there is no controller or current item, are
 * ignored.
 */
package app.music.ui

import android.content.Context
import android.widget.Toast
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import dev.magicapps.music_vk.R

class PlayerErrorListener(
    val settings: MediaController?,
    val context: Context
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        val track = settings?.currentMediaItem ?: return
        if (track.mediaId?.startsWith("podcast:") == true) {
            Toast.makeText(context, R.string.podcast_playback_error, Toast.LENGTH_LONG).show()
        }
    }
}
