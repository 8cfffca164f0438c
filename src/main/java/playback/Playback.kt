// The decompiled code's names on the playback side: the player it types as AppSettings (the session's controller),
// and the flags the service's listener reads.
package playback

import kotlinx.coroutines.flow.MutableStateFlow

typealias AppSettings = androidx.media3.session.MediaController

/** Flags shared by the app and the playback service. */
object GlobalPlaybackFlags {
    /** The sleep option "after this song": the listener pauses once at the end of the current item. */
    @JvmField val pauseAtEnd = MutableStateFlow(false)

    @JvmStatic fun clear() {
        pauseAtEnd.value = false
    }
}
