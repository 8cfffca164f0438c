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

/** MediaCodecUtil: e the decoders for a MIME type, c a format's alternative codec MIME type. */
object w_2 {
    @JvmStatic fun e(mimeType: String, secure: Boolean, tunneling: Boolean): List<androidx.media3.exoplayer.mediacodec.MediaCodecInfo> =
        androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling)
    @JvmStatic fun c(format: androidx.media3.common.Format): String? =
        androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getAlternativeCodecMimeType(format)
}

typealias o_2 = androidx.media3.exoplayer.mediacodec.MediaCodecInfo
typealias u_2 = androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException

/** The decoder's capabilities. */
val androidx.media3.exoplayer.mediacodec.MediaCodecInfo.d: android.media.MediaCodecInfo.CodecCapabilities? get() = capabilities
