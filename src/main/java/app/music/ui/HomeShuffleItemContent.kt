/*
 * Renders one of two home-list items from a single class: an offline-shuffle entry or a pair of
 * side-by-side buttons. Each public constructor fixes the mode and stores its typed arguments in
 * the untyped first and second slots. invoke casts them back according to mode, so the slot
 * contents must match what that mode's constructor put there.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.magicapps.music_vk.R

// Mode 0 shows the offline shuffle item, mode 1 a row of two action buttons
class HomeShuffleItemContent private constructor(
    private val mode: Int,
    private val first: Any,
    private val second: Any,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {
    /**
     * The loading argument is stored as enabled and passed through to RadioItem.
     */
    constructor(entries: ArrayList<*>, tracks: List<*>, loading: Boolean, onClick: () -> Unit) : this(0, entries, tracks, loading, onClick)

    /**
     * The arguments are reordered here: the secondary callback goes into first and the context
     * into second, which is where the mode 1 branch reads them.
     */
    constructor(onClick: () -> Unit, enabled: Boolean, onSecondaryClick: () -> Unit, context: Context) : this(1, onSecondaryClick, context, enabled, onClick)

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (mode) {
            0 -> {
                val entries = first as ArrayList<*>
                val tracks = second as List<*>
                // The count covers both lists, so 3 entries and 2 tracks select the plural form
                // for 5.
                val count = entries.size + tracks.size
                RadioItem(stringResource(R.string.home_shuffle_offline), pluralStringResource(R.plurals.p_track_count, count, count), h9.g_2.s(), null, VisualizerMode.SPECTRUM, enabled, onClick)
            }
            else -> {
                // The function type is erased at runtime, so this cast cannot be checked and its
                // warning is suppressed.
                @Suppress("UNCHECKED_CAST")
                val onSecondaryClick = first as () -> Unit
                val context = second as Context
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both buttons take weight 1f and so split the row width equally, and the same
                    // enabled flag governs both.
                    Button(
                        onClick = onClick,
                        modifier = Modifier.weight(1f),
                        enabled = enabled,
                        colors = ButtonDefaults.buttonColors(
                            GradientPalette.buttonContainer,
                            GradientPalette.buttonContent,
                            GradientPalette.buttonDisabledContainer,
                            GradientPalette.buttonDisabledContent
                        )
                    ) {
                        ButtonLabel(context, 18)
                    }
                    OutlinedButton(onClick = onSecondaryClick, modifier = Modifier.weight(1f), enabled = enabled) {
                        ButtonLabel(context, 19)
                    }
                }
            }
        }
    }
}
