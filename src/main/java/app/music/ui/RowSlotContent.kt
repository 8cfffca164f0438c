package app.music.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** A row's trailing slot, composed inside the row (TrackRowRenderer's offline button). */
interface RowSlotContent {
    @Composable
    fun RowScope.invoke()
}
