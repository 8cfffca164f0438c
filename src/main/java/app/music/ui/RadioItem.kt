package app.music.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import dev.magicapps.music_vk.R

/**
 * A list row: [icon] on a tile of [seedMode]'s gradient, [title] over [subtitle]; a tap calls [onClick]. [bitmap] is the
 * artwork address of the row's first track (not drawn here); [drawTopLine] puts a divider above the row.
 */
@Composable
fun RadioItem(
    title: String, subtitle: String, icon: ImageVector, bitmap: String?, seedMode: VisualizerMode, drawTopLine: Boolean, onClick: () -> Any?,
) = Column(Modifier.fillMaxWidth()) {
    if (drawTopLine) HorizontalDivider()
    Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(48.dp).background(Brush.linearGradient(GradientPalette.gradientColors(seedMode)), RoundedCornerShape(8.dp)), Alignment.Center) {
            Icon(icon, contentDescription = null, tint = Color.White)
        }
        Column(Modifier.padding(start = 12.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A button's label: kind 18 "Shuffle all", 19 "Play all". */
@Composable
fun ButtonLabel(context: Context, kind: Int) = Text(context.getString(if (kind == 18) R.string.p_shuffle_all else R.string.p_play_all))

/** The colours of the filled buttons on the gradient screens. */
val GradientPalette.buttonContainer: Color get() = Color(accentColor4.toULong())
val GradientPalette.buttonContent: Color get() = Color.White
val GradientPalette.buttonDisabledContainer: Color get() = Color(accentColor3.toULong())
val GradientPalette.buttonDisabledContent: Color get() = Color.Gray
