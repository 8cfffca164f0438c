// The decompiled code's names for media3's legacy session compat parcelables (androidx.media3.session.legacy); their
// parcel constructors are package-private, so each is built through the class's own public CREATOR (the factories'
// nullable parameters keep them apart from those constructors).
package mediacompat

import android.media.session.MediaSession
import android.os.Parcel
import androidx.media3.session.legacy.IMediaSession
import androidx.media3.session.legacy.MediaBrowserCompat
import androidx.media3.session.legacy.MediaSessionCompat
import androidx.media3.session.legacy.PlaybackStateCompat

typealias MediaItem2 = MediaBrowserCompat.MediaItem
typealias MediaDescription2 = androidx.media3.session.legacy.MediaDescriptionCompat
typealias ActionContent = PlaybackStateCompat.CustomAction
typealias GradientStyle = MediaSessionCompat.QueueItem
typealias SessionToken = MediaSessionCompat.Token
typealias PlaybackState2 = PlaybackStateCompat
typealias MediaMetadata2 = androidx.media3.session.legacy.MediaMetadataCompat
typealias ReorderState = androidx.media3.session.legacy.RatingCompat

fun MediaItem2(parcel: Parcel?): MediaItem2 = MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel)
fun ActionContent(parcel: Parcel?): ActionContent = PlaybackStateCompat.CustomAction.CREATOR.createFromParcel(parcel)
fun GradientStyle(parcel: Parcel?): GradientStyle = MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel)
fun PlaybackState2(parcel: Parcel?): PlaybackState2 = PlaybackStateCompat.CREATOR.createFromParcel(parcel)
fun MediaMetadata2(parcel: Parcel?): MediaMetadata2 = androidx.media3.session.legacy.MediaMetadataCompat.CREATOR.createFromParcel(parcel)

/** Token(token, session): with no session binder, the framework token alone (Token.fromToken). */
@Suppress("UNUSED_PARAMETER")
fun SessionToken(token: MediaSession.Token?, session: IMediaSession?): SessionToken = MediaSessionCompat.Token.fromToken(checkNotNull(token))

/** RatingCompat(style, value) as its parcel form carries them. */
fun ReorderState(ratingStyle: Int?, ratingValue: Float): ReorderState {
    val parcel = Parcel.obtain()
    try {
        parcel.writeInt(checkNotNull(ratingStyle))
        parcel.writeFloat(ratingValue)
        parcel.setDataPosition(0)
        return androidx.media3.session.legacy.RatingCompat.CREATOR.createFromParcel(parcel)
    } finally {
        parcel.recycle()
    }
}
