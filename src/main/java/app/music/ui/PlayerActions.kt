package app.music.ui

import androidx.media3.session.MediaController

/** Player actions the screens share. */
object PlayerActions {
    /** True while the session's player is playing. */
    fun isMediaPlaying(player: MediaController?): Boolean = player?.isPlaying == true
}
