// Obfuscated name of androidx.compose.ui.layout's modifiers.
package o2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

object a0_2 {
    @JvmStatic fun m(modifier: Modifier, onPositioned: (LayoutCoordinates) -> Unit): Modifier = modifier.onGloballyPositioned(onPositioned)
}
