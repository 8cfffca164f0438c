// The decompiled code's name for the size modifiers of androidx.compose.foundation.layout.
package app.compose.layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

object SizeModifiers {
    @JvmField val FILL: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
