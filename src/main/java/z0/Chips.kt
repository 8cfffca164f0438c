// Obfuscated names of material3's FilterChip and its colours, as the decompiled code names them (colors as packed longs).
package z0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import c1.compose

/** FilterChip (selected, onClick, label, modifier, enabled, leadingIcon, colors, elevation, border as the call sites
 * order them); the mask bits follow the real parameters (enabled 4, leadingIcon 5, colors 8). */
object k0_2 {
    @JvmStatic fun a(
        selected: Boolean, onClick: () -> Any?, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        colors: SelectableChipColors?, elevation: SelectableChipElevation?, border: BorderStroke?,
        composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        FilterChip(
            selected, { onClick() }, slot(label)!!, modifier ?: Modifier,
            enabled = enabled || mask and (1 shl 4) != 0,
            leadingIcon = slot(leadingIcon),
            colors = if (mask and (1 shl 8) != 0 || colors == null) FilterChipDefaults.filterChipColors() else colors,
            elevation = elevation ?: FilterChipDefaults.filterChipElevation(),
            border = border ?: FilterChipDefaults.filterChipBorder(enabled || mask and (1 shl 4) != 0, selected),
        )
    }
}

/** FilterChipDefaults.filterChipColors with the selected container and label colours (packed). */
object y0_2 {
    /** FilterChipDefaults.Height, in dp. */
    @JvmField val a: Float = FilterChipDefaults.Height.value

    @JvmStatic fun a(selectedContainer: Long, selectedLabel: Long, composer: Composer): SelectableChipColors {
        var colors: SelectableChipColors? = null
        compose(composer) {
            colors = FilterChipDefaults.filterChipColors(
                selectedContainerColor = Color(selectedContainer.toULong()),
                selectedLabelColor = Color(selectedLabel.toULong()),
            )
        }
        return colors!!
    }
}
