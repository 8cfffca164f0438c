package app.gesture

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.track.ArtworkUrls
import coil.compose.AsyncImage
import palette.ArtworkPalette

/** A sheet's backdrop: the palette's background, the blurred cover at [size] px, and the wash over it at [washAlpha]. */
@Composable
fun ArtworkBackdrop(colors: ArtworkPalette, coverUrl: String?, modifier: Modifier, washAlpha: Float, size: Int) {
    Box(modifier.background(Color(colors.background.toULong()))) {
        if (coverUrl != null) {
            AsyncImage(ArtworkUrls.sized(size, coverUrl), null, Modifier.matchParentSize().blur(48.dp), contentScale = ContentScale.Crop)
        }
        Box(Modifier.matchParentSize().background(Color(colors.wash.toULong()).copy(alpha = washAlpha)))
    }
}
