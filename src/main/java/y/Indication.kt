@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")
// Obfuscated names of foundation's Indication (the instance API) and its draw modifier.
package y

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias k0_2 = Indication

/** Indication.rememberUpdatedInstance(interactionSource). */
fun Indication.b(interactionSource: InteractionSource, composer: Composer): IndicationInstance =
    c1.composeValue(composer) { rememberUpdatedInstance(interactionSource) }

/** The modifier that draws the content with an indication instance over it (foundation's IndicationModifier). */
class n0_2(@JvmField val instance: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() {
        with(instance) { drawIndication() }
    }
}
