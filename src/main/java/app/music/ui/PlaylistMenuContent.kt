/*
 * Renders one of four playlist-related pieces of UI chosen by kind at construction, all wired to
 * the same click action and context. Only the last kind reads the item argument; the others ignore
 * it. The body is handed to compose together with the composer.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import c1.compose
import c1.composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.magicapps.music_vk.R
import app.gesture.MenuRow
import palette.Palette

class PlaylistMenuContent(
    private val context: Context,
    private val onAction: ClickAction,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    /**
     * Same fields with the first two arguments swapped, so call sites can pass them in either
     * order.
     */
    constructor(onAction: ClickAction, context: Context, kind: Int) : this(context, onAction, kind)

    override operator fun invoke(
        item: Any?,
        composer: Composer,
        flags: Int,
    ) = compose(composer) {
        when (kind) {
            0 -> {
                Surface(
                    modifier = Modifier.padding(top = 12.dp),
                    shape = RoundedCornerShape(24.dp),
                    color = GradientPalette.accentColor2.asColor,
                ) {
                    // The composer is passed in explicitly, and onAction serves as the queue
                    // action.
                    EmptyStateContent(
                        context = context,
                        queuePlaylistTracks = onAction,
                        composer = composer,
                    )
                }
            }

            // Kinds 1 and 2 differ only in the variant number given to IconButtonContent.
            1 -> IconButton(
                onClick = onAction,
                content = composable(IconButtonContent(context, 8)),
            )

            2 -> IconButton(
                onClick = onAction,
                content = composable(IconButtonContent(context, 9)),
            )

            else -> {
                // The last kind needs item to be a Palette, and any other type throws
                // ClassCastException; the row's tint follows the palette's content color.
                val palette = item as Palette
                MenuRow(
                    icon = Icons.Filled.Delete,
                    text = context.getString(R.string.remove_from_playlist),
                    tint = palette.contentColor,
                    onClick = onAction,
                )
            }
        }
    }
}
