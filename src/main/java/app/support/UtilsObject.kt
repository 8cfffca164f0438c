package app.support

import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaController
import app.player2.PlayerState
import app.player2.Position
import kotlin.jvm.internal.w_2

/** The helpers that callers name as Utils members. */
object Utils {
    @JvmStatic fun syncPlayerState(
        player: MediaController, queue: w_2<Any?>, position: Position, state: MutableState<PlayerState>,
        error: String?, reloadQueue: Boolean, updateCurrentItem: Boolean,
    ) = app.support.syncPlayerState(player, queue, position, state, error, reloadQueue, updateCurrentItem)

    /** syncPlayerState with the defaults of the arguments whose bits are set in [mask] (32 reloadQueue, 64 updateCurrentItem). */
    @JvmStatic fun syncPlayerStateDefaults(
        player: MediaController, queue: w_2<Any?>, position: Position, state: MutableState<PlayerState>, error: String?, mask: Int,
    ) = app.support.syncPlayerState(player, queue, position, state, error, mask and 32 != 0, false)

    /** The platform typeface style for a font style (1 italic) and weight (600 and up bold). */
    @JvmStatic fun typefaceStyle(style: Int, weight: androidx.compose.ui.text.font.FontWeight): Int {
        val bold = weight >= androidx.compose.ui.text.font.FontWeight.W600
        val italic = style == 1
        return when {
            bold && italic -> android.graphics.Typeface.BOLD_ITALIC
            bold -> android.graphics.Typeface.BOLD
            italic -> android.graphics.Typeface.ITALIC
            else -> android.graphics.Typeface.NORMAL
        }
    }

    /** Throws IllegalStateException when [expression] is false. */
    @JvmStatic fun checkState(expression: Boolean) = check(expression)
}
