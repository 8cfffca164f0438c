// The track menu's names for the player's track model and its artwork helpers.
package app.track

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import components.SongTitle
import components.artworkPlaceholder

typealias ContainerOwner = model.Song

/** Whether the user liked a track. */
enum class LikeStatus { NONE, LIKE, DISLIKE }

object ArtworkUrls {
    fun sized(size: Int, url: String?): String? = app.model.resizedArtwork(size, url)
}

fun Modifier.coverPlaceholder(shape: Shape): Modifier = artworkPlaceholder(shape)

@Composable
fun TrackTitle(track: ContainerOwner, style: TextStyle, color: Color) = SongTitle(track, style, color)
