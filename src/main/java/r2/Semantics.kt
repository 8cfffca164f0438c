// Obfuscated name of androidx.compose.ui.platform's test tag modifier, as the decompiled code names it.
package r2

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object i0_2 {
    /** Modifier.testTag(tag). */
    @JvmStatic fun s(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
