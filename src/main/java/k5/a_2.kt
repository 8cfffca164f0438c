// Obfuscated name of androidx.media3.exoplayer.RendererCapabilities' static builders.
package k5

object a_2 {
    /**
     * Packs the four support levels into one capabilities int through media3's
     * RendererCapabilities.create.
     */
    @JvmStatic fun e(formatSupport: Int, adaptiveSupport: Int, tunnelingSupport: Int, offloadSupport: Int): Int =
        androidx.media3.exoplayer.RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, offloadSupport)
}
