/*
 * Lays out a fixed-size icon, a spacer and a weighted title in one row, so any trailing text sits
 * at the right edge.
 */
package menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A sheet's menu row: icon, title and an optional trailing text; colours are the palette's packed longs. */
@Composable
fun MenuRow(icon: ImageVector, title: String, trailing: String? = null, iconTint: Long, color: Long, enabled: Boolean = true, onClick: () -> Unit) {
    // clickable comes before padding, so the padded margin takes taps too; with enabled false the
    // row still draws but ignores taps.
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 22.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = Color(iconTint.toULong()))
        Spacer(Modifier.width(18.dp))
        // weight(1f) gives the title whatever width the icon, spacer and trailing text leave,
        // which pushes the trailing text right.
        Text(title, Modifier.weight(1f), color = Color(color.toULong()), style = MaterialTheme.typography.bodyLarge)
        // The trailing text is capped at one line and shares the title's colour, but not its
        // style.
        if (trailing != null) Text(trailing, color = Color(color.toULong()), maxLines = 1)
    }
}
