/*
 * Composable lambda object for a catalog track row action: it memoizes a play callback built from
 * the selection handler and track, then passes it with icon content to f.
 */
package app.music.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import d0.i1_2
import z0.f

internal class CatalogTrackRowRenderer(
    private val onTrackSelected: (StreamTrack) -> Unit,
    private val rowCallbacks: StreamTrack,
    private val appContext: Context,
) : @Composable (i1_2) -> Unit {
    @Composable
    override fun invoke(scope: i1_2) {
        // The remember keys are both onTrackSelected and rowCallbacks, so a new ForwardCallback is
        // built only when either changes and recomposition otherwise reuses it.
        val onPlay = remember(onTrackSelected, rowCallbacks) {
            ForwardCallback(onTrackSelected, rowCallbacks, 10)
        }

        f(
            onClick = onPlay,
            content = IconButtonContent(appContext, 3),
        )
    }
}
