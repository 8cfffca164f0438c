package app.music.ui

import android.content.Context
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaController
import app.music.ui.OnboardingScreens.isValidMediaUrl

/** Checks on the media items the session takes. */
object PlaybackUtils {
    /** An item the player may take as it is: a MediaStore row of its own id, or a checked https source. */
    @JvmStatic fun sameRequest(session: SessionRequest?, requested: SessionRequest): Boolean = session == requested

    @JvmStatic fun isPlayable(mediaId: String, uri: String): Boolean = isValidMediaUrl(mediaId, uri)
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
