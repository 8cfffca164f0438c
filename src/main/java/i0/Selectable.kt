// Obfuscated name of androidx.compose.foundation.selection's selectable modifier.
package i0

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Exposes foundation's selectable modifier with every argument passed straight through, so callers
 * choose the interaction source and indication.
 */
object c_2 {
    /**
     * The click handler arrives as an untyped Function0 and is cast unchecked to () -> Unit for
     * selectable.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, selected: Boolean, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Role?, onClick: Function0<*>): Modifier =
        modifier.selectable(selected, source, indication, enabled, role, onClick as () -> Unit)
}
