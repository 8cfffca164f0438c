// Obfuscated name of media3's asynchronous MediaCodec adapter factory. The real class is package-private in
// androidx.media3.exoplayer.mediacodec; this builds the same adapter through the public DefaultMediaCodecAdapterFactory,
// which makes its own callback and queueing threads.
package k2

import android.os.HandlerThread
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import com.google.common.base.Supplier

class h_2(callbackThread: Supplier<HandlerThread>, queueingThread: Supplier<HandlerThread>) : MediaCodecAdapter.Factory {
    /** The async crypto flag. */
    @JvmField var c = false

    fun o(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter = createAdapter(configuration)

    @Suppress("DEPRECATION")
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter =
        DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().also { it.experimentalSetAsyncCryptoFlagEnabled(c) }
            .createAdapter(configuration)
}
