// A merged task class of the app; kind 18 prepares the session again (MediaSessionCallback.prepareSessionAsync).
package b7

import app.music.ui.MediaSessionCallback
import java.util.concurrent.Callable

class g_2(private val owner: Any?, private val kind: Int, private val arg: Any?) : Callable<Any?> {
    override fun call(): Any? = (owner as MediaSessionCallback).prepareSessionAsync(arg as androidx.media3.session.MediaSession)
}
