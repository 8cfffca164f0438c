/*
 * Exposes mediaItem as a function object mapping StreamTrack to MediaItem.
 */
package app.music.ui

import androidx.media3.common.MediaItem

private class MediaItemFunction : (StreamTrack) -> MediaItem {
    override fun invoke(item: StreamTrack): MediaItem = mediaItem(item)
}
