// Obfuscated names of androidx.media3.common, as the decompiled code spells them.
package d5

import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes

typealias p0_2 = MediaItem
typealias x_2 = Format

val MediaItem.a: String get() = mediaId
val MediaItem.b: MediaItem.LocalConfiguration? get() = localConfiguration
val MediaItem.LocalConfiguration.a: android.net.Uri get() = uri
val Format.p: String? get() = sampleMimeType

/** MimeTypes. */
object w0 {
    @JvmStatic fun h(mimeType: String?): Int = MimeTypes.getTrackType(mimeType)
    @JvmStatic fun k(mimeType: String?): Boolean = MimeTypes.isImage(mimeType)
}
