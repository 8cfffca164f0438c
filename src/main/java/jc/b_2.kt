// The decompiled code's other name for the artwork URL at a pixel size.
package jc

object b_2 {
    @JvmStatic fun a(size: Int, url: String): String = ArtworkUrls.sized(size, url)
}
