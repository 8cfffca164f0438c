// The decompiled code's name for material3's ColorScheme builders (colors as packed longs; the mask as in lightColorScheme).
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Reinterprets the Long's bits as Color's packed ULong value; nothing is converted, so a negative
 * Long just has its top bit set.
 */
private fun c(packed: Long) = Color(packed.toULong())

/**
 * colorScheme passes 36 packed colors positionally to material3's lightColorScheme; the masked
 * overload fills in defaults, then sends all 36 back through colorScheme.
 */
object ColorSchemeKt {
    /** ColorScheme(...) with every color given, in the constructor's order. */
    @JvmStatic fun colorScheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
        tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long,
        surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long,
        onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long,
        surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long,
        surfaceDim: Long,
    ): ColorScheme = lightColorScheme(
        c(primary), c(onPrimary), c(primaryContainer), c(onPrimaryContainer), c(inversePrimary),
        c(secondary), c(onSecondary), c(secondaryContainer), c(onSecondaryContainer),
        c(tertiary), c(onTertiary), c(tertiaryContainer), c(onTertiaryContainer),
        c(background), c(onBackground), c(surface), c(onSurface), c(surfaceVariant), c(onSurfaceVariant),
        c(surfaceTint), c(inverseSurface), c(inverseOnSurface), c(error), c(onError), c(errorContainer),
        c(onErrorContainer), c(outline), c(outlineVariant), c(scrim), c(surfaceBright), c(surfaceContainer),
        c(surfaceContainerHigh), c(surfaceContainerHighest), c(surfaceContainerLow), c(surfaceContainerLowest), c(surfaceDim),
    )

    /**
     * lightColorScheme with nine colors given; the set bits of mask mark the parameters (in lightColorScheme's order)
     * that keep their defaults, so the given colors fill the others in order.
     */
    @JvmStatic fun lightColorScheme(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, mask: Int,
    ): ColorScheme {
        // Given colors are used front to back. For example, with mask 0b10, c0 goes to primary,
        // onPrimary keeps its default, and c1 to c8 fill slots 2 to 9. Every later slot keeps its
        // default because the deque is then empty.
        val given = ArrayDeque(listOf(c0, c1, c2, c3, c4, c5, c6, c7, c8))
        // With no arguments this calls material3's own lightColorScheme, since this object's
        // overload needs ten; masked and leftover slots take their colors from it.
        val defaults = lightColorScheme()
        // A slot takes the next given color only if its mask bit is clear and one remains.
        // Defaults go back to Long through ULong, which c() undoes. The i < 32 guard is needed
        // because Int shl uses only the low five bits of the distance: 1 shl 32 equals 1, so slots
        // 32 to 35 would re-test bit 0.
        val all = listOf(
            defaults.primary, defaults.onPrimary, defaults.primaryContainer, defaults.onPrimaryContainer, defaults.inversePrimary,
            defaults.secondary, defaults.onSecondary, defaults.secondaryContainer, defaults.onSecondaryContainer,
            defaults.tertiary, defaults.onTertiary, defaults.tertiaryContainer, defaults.onTertiaryContainer,
            defaults.background, defaults.onBackground, defaults.surface, defaults.onSurface, defaults.surfaceVariant,
            defaults.onSurfaceVariant, defaults.surfaceTint, defaults.inverseSurface, defaults.inverseOnSurface,
            defaults.error, defaults.onError, defaults.errorContainer, defaults.onErrorContainer, defaults.outline,
            defaults.outlineVariant, defaults.scrim, defaults.surfaceBright, defaults.surfaceContainer,
            defaults.surfaceContainerHigh, defaults.surfaceContainerHighest, defaults.surfaceContainerLow,
            defaults.surfaceContainerLowest, defaults.surfaceDim,
        ).mapIndexed { i, color -> if (i < 32 && mask and (1 shl i) == 0 && given.isNotEmpty()) given.removeFirst() else color.value.toLong() }
        // all has exactly 36 entries, one per colorScheme parameter in the same order, so each
        // index lands on its own color.
        return colorScheme(
            all[0], all[1], all[2], all[3], all[4], all[5], all[6], all[7], all[8], all[9], all[10], all[11], all[12],
            all[13], all[14], all[15], all[16], all[17], all[18], all[19], all[20], all[21], all[22], all[23], all[24],
            all[25], all[26], all[27], all[28], all[29], all[30], all[31], all[32], all[33], all[34], all[35],
        )
    }
}
