// Obfuscated name of androidx.compose.ui.platform's test tag modifier, as the decompiled code names it.
package r2

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag


object i0_2 {
    /** Modifier.testTag(tag). */
    @JvmStatic fun s(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}

/** The platform composition locals (h: LocalDensity). */
object g1_2 {
    @JvmField val h: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.Density> = androidx.compose.ui.platform.LocalDensity
}
