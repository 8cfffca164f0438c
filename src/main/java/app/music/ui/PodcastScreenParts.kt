package app.music.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.OpenInNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.music.icons.AppIcons
import dev.magicapps.music_vk.R


/** Body text. */
val bodyTextStyle = TextStyle(fontSize = 16.sp)

/** The gradient colours of a visualizer style. */
fun VisualizerMode.paletteFor(): List<Color> = GradientPalette.gradientColors(this)

/** Pictures of the streaming links. */
enum class StreamingArt(val icon: ImageVector) { LINK(Icons.AutoMirrored.Rounded.OpenInNew) }

/** A streaming picture in [tint], as tall as [style]'s text. */
@Composable
fun StreamingIcon(art: StreamingArt, tint: Color, style: TextStyle) {
    Icon(art.icon, contentDescription = null, tint = tint, modifier = Modifier.size(with(LocalDensity.current) { style.fontSize.toDp() }))
}

/** The podcasts card when no show is loaded: still loading, or nothing stored yet. */
@Composable
fun PodcastEmptyState(sync: LibrarySync) {
    Column(Modifier.padding(20.dp)) {
        Icon(AppIcons.Podcast, contentDescription = null, modifier = Modifier.size(32.dp))
        Text(stringResource(if (sync.refreshing) R.string.podcast_loading else R.string.podcast_empty), color = SecondaryText)
    }
}
