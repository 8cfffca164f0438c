package app.music.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import c1.compose

/** The compiled-form names under which the merged lambdas call the list's section row and the artwork collage. */
object PlaylistComponentsKt {
    /** RadioItem: a section row with its gradient icon tile, title and subtitle. */
    @JvmStatic fun PlaylistSection(
        title: String, subtitle: String, icon: ImageVector, bitmap: String?, seedMode: VisualizerMode, drawTopLine: Boolean,
        onClick: () -> Any?, composer: Composer, changed: Int,
    ) = compose(composer) { RadioItem(title, subtitle, icon, bitmap, seedMode, drawTopLine, onClick) }

    /** ListScreen.ArtworkCollage; bit 4 of mask leaves out the fallback title. */
    @JvmStatic fun TrackListScreen(artwork: List<String>, modifier: Modifier, fallbackTitle: String?, composer: Composer, changed: Int, mask: Int) =
        compose(composer) { ListScreen.ArtworkCollage(artwork, modifier, if (mask and 4 != 0) null else fallbackTitle) }
}
