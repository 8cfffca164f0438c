package app.music.ui

import androidx.media3.session.MediaController

/** Actions on the session's controller that take one value; kind 4 sets the playback speed to the picked value. */
class ControllerAction(@JvmField val controller: MediaController?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            4 -> controller?.setPlaybackSpeed((value as Number).toFloat())
        }
        return Unit
    }
}
