/*
 * Holds the context, compact and selected flags and the click action for one station row; invoking
 * it draws a rounded surface in the accent colour wrapping a StationItemBody built from those
 * values.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

class StationItemContent(
    val context: Context,
    val compact: Boolean,
    val selected: Boolean,
    val action: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        val shape = RoundedCornerShape(24)
        Surface(
            shape = shape,
            color = GradientPalette.accentColor2.asColor,
        ) {
            StationItemBody(context, compact, selected, action)()
        }
    }
}
