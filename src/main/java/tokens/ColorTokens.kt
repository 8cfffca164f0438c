// The decompiled code's name for material3's dark color tokens (the defaults of darkColorScheme), packed.
package tokens

import androidx.compose.material3.darkColorScheme

/**
 * Each token is read once, when the object is first used, from a darkColorScheme() built with no
 * overrides, so every field holds that scheme's default for its role.
 */
object ColorTokens {
    private val dark = darkColorScheme()

    /**
     * Color.value is the color's packed ULong and toLong keeps all 64 bits, so
     * Color(ColorTokens.primaryContainer.toULong()), the form TextStyles uses, gives back the same
     * color.
     */
    @JvmField val primaryContainer: Long = dark.primaryContainer.value.toLong()
    @JvmField val onPrimaryContainer: Long = dark.onPrimaryContainer.value.toLong()
    @JvmField val inversePrimary: Long = dark.inversePrimary.value.toLong()
    @JvmField val secondary: Long = dark.secondary.value.toLong()
    @JvmField val onSecondary: Long = dark.onSecondary.value.toLong()
    @JvmField val secondaryContainer: Long = dark.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer: Long = dark.onSecondaryContainer.value.toLong()
    @JvmField val tertiary: Long = dark.tertiary.value.toLong()
    @JvmField val onTertiary: Long = dark.onTertiary.value.toLong()
    @JvmField val tertiaryContainer: Long = dark.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer: Long = dark.onTertiaryContainer.value.toLong()
    @JvmField val inverseSurface: Long = dark.inverseSurface.value.toLong()
    @JvmField val inverseOnSurface: Long = dark.inverseOnSurface.value.toLong()
    /**
     * The error roles come from the same default scheme as the rest, so they stay consistent with
     * the surface and container tokens around them.
     */
    @JvmField val error: Long = dark.error.value.toLong()
    @JvmField val onError: Long = dark.onError.value.toLong()
    @JvmField val errorContainer: Long = dark.errorContainer.value.toLong()
    @JvmField val onErrorContainer: Long = dark.onErrorContainer.value.toLong()
    @JvmField val outlineVariant: Long = dark.outlineVariant.value.toLong()
    @JvmField val scrim: Long = dark.scrim.value.toLong()
    @JvmField val surfaceBright: Long = dark.surfaceBright.value.toLong()
    @JvmField val surfaceContainer: Long = dark.surfaceContainer.value.toLong()
    @JvmField val surfaceContainerHigh: Long = dark.surfaceContainerHigh.value.toLong()
    @JvmField val surfaceContainerHighest: Long = dark.surfaceContainerHighest.value.toLong()
    @JvmField val surfaceContainerLow: Long = dark.surfaceContainerLow.value.toLong()
    @JvmField val surfaceContainerLowest: Long = dark.surfaceContainerLowest.value.toLong()
    /**
     * Like every field here, this is a plain static Long that Java reads directly, unpacked only
     * where a Color is needed.
     */
    @JvmField val surfaceDim: Long = dark.surfaceDim.value.toLong()
}
