package components

import androidx.compose.foundation.border
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import model.Song

/** A track's title on one line. */
@Composable
fun SongTitle(song: Song, style: TextStyle, color: Color, modifier: Modifier = Modifier) {
    Text(song.title, modifier, color = color, maxLines = 1, style = style)
}

/** A faint outline around an artwork picture. */
fun Modifier.artworkOutline(shape: Shape): Modifier = border(0.5.dp, Color.Black.copy(alpha = 0.08f), shape)

/** The backdrop outline of an artwork picture in a list row. */
fun Modifier.artworkPlaceholder(shape: Shape): Modifier = artworkOutline(shape)
