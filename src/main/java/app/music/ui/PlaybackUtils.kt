package app.music.ui

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaController
import java.io.File
import app.music.ui.OnboardingScreens.isValidMediaUrl

/** Checks on the media items the session takes. */
object PlaybackUtils {
    /** An item the player may take as it is: a MediaStore row of its own id, or a checked https source. */
    @JvmStatic fun sameRequest(session: SessionRequest?, requested: SessionRequest): Boolean = session == requested

    @JvmStatic fun isPlayable(mediaId: String, uri: String): Boolean = isValidMediaUrl(mediaId, uri)

    /** Every item playable, or a file saved in the app's own storage (an offline copy). */
    @JvmStatic fun isQueuePlayable(context: Context, items: List<MediaItem>): Boolean = items.all { item ->
        val uri = item.localConfiguration?.uri
        isPlayable(item.mediaId, uri?.toString() ?: "") || (uri != null && isOwnFile(context, uri))
    }

    private fun isOwnFile(context: Context, uri: Uri): Boolean {
        val path = uri.path
        if (uri.scheme != "file" || path == null) return false
        val file = File(path).canonicalFile
        return file.isFile && file.path.startsWith(context.filesDir.canonicalPath + File.separator)
    }
}

/** The media item of a track: its id, source and shown metadata. */
fun mediaItem(track: StreamTrack): MediaItem = MediaItem.Builder()
    .setMediaId(track.id)
    .setUri(track.url)
    .setMediaMetadata(
        MediaMetadata.Builder().setTitle(track.title).setArtist(track.artist).setAlbumTitle(track.album)
            .setArtworkUri(track.artwork?.toUri()).build()
    )
    .build()

/** Plays [tracks] from the first one. */
fun MediaController.playAll(context: Context, tracks: List<StreamTrack>) {
    if (tracks.isEmpty()) return
    setMediaItems(tracks.map(::mediaItem), 0, 0L)
    prepare()
    play()
}

/** The name DispatchLambda's controller connect (kind 24) gives the controller's error listener. */
typealias PlayerEventListener = PlayerErrorListener
