/*
 * Renders a string resource as Compose text with its first character uppercased.
 */
package app.music.ui

import android.content.Context
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class CapitalizedMessage(
    private val context: Context,
    private val stringResId: Int,
) {
    @Composable
    operator fun invoke() {
        val text = context.getString(stringResId).let {
            // Empty strings skip capitalizing, since substring(0, 1) would throw on them.
            if (it.isNotEmpty()) it.substring(0, 1).uppercase() + it.substring(1) else it
        }
        Text(text)
    }
}
