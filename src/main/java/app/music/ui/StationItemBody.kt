/*
 * Draws the card for an empty list: a spinner, or the no-results text with an optional Retry
 * button that runs action.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.magicapps.music_vk.R

/** The card shown when a list has nothing: a spinner while [loading], else the empty text and, when [retry] is offered, Retry. */
class StationItemBody(val context: Context, val retry: Boolean, val loading: Boolean, val action: () -> Unit) {
    @Composable
    operator fun invoke() {
        Column(Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Checked first, so while loading neither the text nor Retry appears, even when retry
            // is true.
            if (loading) {
                CircularProgressIndicator()
            } else {
                Text(context.getString(R.string.p_no_results), color = SecondaryText)
                // With retry false the card ends at the text, and action cannot be triggered from
                // it.
                if (retry) TextButton(onClick = action) { Text(context.getString(R.string.p_retry)) }
            }
        }
    }
}
