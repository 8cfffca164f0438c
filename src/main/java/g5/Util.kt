// Obfuscated names of androidx.media3.common.util (Log, Util), as the decompiled code spells them.
package g5

import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter
import androidx.media3.session.MediaController

/** Log. */
object a_2 {
    @JvmStatic fun h(tag: String, message: String) = Log.i(tag, message)
    @JvmStatic fun n(tag: String, message: String, throwable: Throwable?) = Log.w(tag, message, throwable)
}

/** Util. */
object m0_2 {
    @JvmStatic fun E(trackType: Int): String = Util.getTrackTypeString(trackType)
}

/** Merged library objects: kind 28 the synchronous codec adapter factory, other kinds an empty controller listener. */
class q0_2(@JvmField val kind: Int) : MediaController.Listener {
    fun o(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter =
        SynchronousMediaCodecAdapter.Factory().createAdapter(configuration)
}
