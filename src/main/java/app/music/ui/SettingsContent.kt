/*
 * Composes the comfort settings section in one of two modes. Mode 0 emits three toggles, for
 * motion, blur and the volume bar, separated by accent-coloured dividers and reading their current
 * values from the given states. Any other mode wraps a mode-0 instance of this class in a titled
 * slot, so the toggles render inside that slot.
 */
package app.music.ui

import android.content.Context
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import c1.compose
import dev.magicapps.music_vk.R
import prefs.ComfortSettings

class SettingsContent(
    val context: Context,
    val reduceAnimation: State<Boolean>,
    val reduceBlur: State<Boolean>,
    val volumeEnabled: State<Boolean>,
    val mode: Int,
) : (Any, Composer, Int) -> Unit {
    override fun invoke(
        receiver: Any,
        composer: Composer,
        flags: Int,
    ) = compose(composer) {
        when (mode) {
            0 -> {
                // Each toggle reads its state's value during composition, so a change in the
                // setting recomposes the toggle with its new checked value.
                ShowSettingsToggle(
                    title = context.getString(R.string.p_motion),
                    hint = context.getString(R.string.p_motion_hint),
                    checked = reduceAnimation.value,
                    onChange = remember(ComfortSettings) { ComfortSettings::setReduceAnimation },
                )
                HorizontalDivider(
                    color = GradientPalette.accentColor10.asColor,
                )
                ShowSettingsToggle(
                    title = context.getString(R.string.p_blur),
                    hint = context.getString(R.string.p_blur_hint),
                    checked = reduceBlur.value,
                    onChange = remember(ComfortSettings) { ComfortSettings::setReduceDynamicBlur },
                )
                HorizontalDivider(
                    color = GradientPalette.accentColor10.asColor,
                )
                ShowSettingsToggle(
                    title = context.getString(R.string.p_volume),
                    hint = context.getString(R.string.p_volume_hint),
                    checked = !volumeEnabled.value,
                    onChange =
                        remember {
                            ComfortSettings::setVolumeBar
                        },
                )
            }

            else -> {
                // A fresh SettingsContent is built on each composition of this branch. Passing
                // mode 0 keeps the nested call out of this branch, so it does not recurse.
                ShowSlot(
                    context.getString(R.string.p_comfort),
                    SettingsContent(context, reduceAnimation, reduceBlur, volumeEnabled, 0),
                )
            }
        }
    }
}
