// Obfuscated names of androidx.media3.exoplayer.mediacodec, as the decompiled code spells them.
package r5

import android.os.HandlerThread
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import com.google.common.base.Supplier

typealias k = MediaCodecAdapter

/** MediaCodecAdapter.Factory whose createAdapter the code names o. */
interface j_2 : MediaCodecAdapter.Factory {
    fun o(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter = o(configuration)
}

/** The asynchronous adapter's thread suppliers: kind 0 the callback thread, kind 1 the queueing thread. */
class c_2(private val trackType: Int, private val kind: Int) : Supplier<HandlerThread> {
    override fun get(): HandlerThread = HandlerThread(
        (if (kind == 0) "ExoPlayer:MediaCodecAsyncAdapter:" else "ExoPlayer:MediaCodecQueueingThread:") + trackName()
    )

    private fun trackName(): String = when (trackType) {
        1 -> "Audio"
        2 -> "Video"
        else -> "Unknown($trackType)"
    }
}
