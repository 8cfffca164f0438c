package app.music.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Podcasts
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons, by what they show. */
object AppIcons {
    val Podcast: ImageVector get() = Icons.Rounded.Podcasts
}
