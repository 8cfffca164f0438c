// Obfuscated name of androidx.compose.animation's animateColorAsState, as the decompiled code names it.
package v

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import c1.composeValue

object f0_2 {
    /** animateColorAsState of a packed color. */
    @JvmStatic fun a(target: Long, spec: AnimationSpec<Color>, label: String, composer: Composer, changed: Int, mask: Int): State<Color> =
        composeValue(composer) { animateColorAsState(Color(target.toULong()), spec, label) }
}
