// Obfuscated names of androidx.media3.common, as the decompiled code spells them.
package d5

import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes

/**
 * These are short names for MediaItem and Format; the extension getters below only read their
 * fields and change nothing.
 */
typealias p0_2 = MediaItem
typealias x_2 = Format

/**
 * The item's mediaId. Property b is its local configuration, which is null when the item has no
 * playback URI, and a on that configuration gives the URI.
 */
val MediaItem.a: String get() = mediaId
val MediaItem.b: MediaItem.LocalConfiguration? get() = localConfiguration
val MediaItem.LocalConfiguration.a: android.net.Uri get() = uri
val Format.p: String? get() = sampleMimeType

/** MimeTypes. */
object w0 {
    /**
     * h maps a MIME type to a track type, or unknown when none matches. n normalizes an alias MIME
     * type. k tests whether the type is an image.
     */
    @JvmStatic fun h(mimeType: String?): Int = MimeTypes.getTrackType(mimeType)
    @JvmStatic fun n(mimeType: String): String = MimeTypes.normalizeMimeType(mimeType)
    @JvmStatic fun k(mimeType: String?): Boolean = MimeTypes.isImage(mimeType)
}

val MediaItem.d: androidx.media3.common.MediaMetadata get() = mediaMetadata
val androidx.media3.common.MediaMetadata.a: CharSequence? get() = title
val androidx.media3.common.MediaMetadata.b: CharSequence? get() = artist
val androidx.media3.common.MediaMetadata.c: CharSequence? get() = albumTitle
val androidx.media3.common.MediaMetadata.n: android.net.Uri? get() = artworkUri
val androidx.media3.common.MediaMetadata.K: android.os.Bundle? get() = extras

/** Timeline's window count and window, and a window's item. */
fun androidx.media3.common.Timeline.o(): Int = windowCount
/**
 * Fills window with the window at index, using projectionUs as the default-position projection,
 * and returns it.
 */
fun androidx.media3.common.Timeline.m(index: Int, window: androidx.media3.common.Timeline.Window, projectionUs: Long) =
    getWindow(index, window, projectionUs)
val androidx.media3.common.Timeline.Window.c: MediaItem get() = mediaItem

/** Format.Builder and its sample MIME type (o). */
typealias w_2 = Format.Builder
/**
 * Reading o builds a whole Format just to get its sample MIME type; setting it calls
 * setSampleMimeType on the builder.
 */
var Format.Builder.o: String?
    get() = build().sampleMimeType
    set(value) { setSampleMimeType(value) }
