// A readable name the decompiled code gives media3's MediaItem.
package d5

typealias MediaItem = androidx.media3.common.MediaItem
