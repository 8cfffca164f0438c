/*
 * Emits one text label chosen by kind, with the string read from the context's resources; the
 * scope argument is not used.
 */
package app.music.ui

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import dev.magicapps.music_vk.R

class TextLabelContent(
    val context: Context,
    val kind: Int
) {

    @Composable
    operator fun invoke(scope: Any) {
        // Kinds 0 and 1 share the retry text, and 3 and 4 share the muted no-results text. Any
        // kind outside 0 to 6 falls through to the semi-bold sign-in label.
        when (kind) {
            0, 1 -> Text(context.getString(R.string.p_retry))
            2 -> Text(context.getString(R.string.p_close))
            3, 4 -> Text(context.getString(R.string.p_no_results), color = brandColors.textMuted)
            5 -> Text(context.getString(R.string.p_offline_delete))
            6 -> Text(context.getString(R.string.p_offline_keep))
            else -> Text(context.getString(R.string.p_sign_in), fontWeight = FontWeight.SemiBold)
        }
    }
}
