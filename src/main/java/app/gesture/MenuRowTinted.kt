/*
 * Draws a full-width, clickable menu row with an icon and a label tinted alike.
 */
package app.gesture

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A menu row whose icon and text share one tint. */
@Composable
fun MenuRow(icon: ImageVector, text: String, tint: Color, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap, not just its content.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so accessibility services read only the text beside
        // it.
        Icon(icon, null, Modifier.padding(end = 16.dp), tint = tint)
        Text(text, color = tint)
    }
}
