// Obfuscated name of the player screen's explicit-content badge (app.autoplay.ui.ExplicitBadge), called in compiled form.
package sc

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.autoplay.ui.ExplicitBadge
import c1.compose

object q0_2 {
    /** ExplicitBadge(color), the color packed. */
    @JvmStatic fun c(color: Long, composer: Composer, changed: Int) = compose(composer) { ExplicitBadge(Color(color.toULong())) }
}
