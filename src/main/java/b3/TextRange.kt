// Obfuscated name of androidx.compose.ui.text's TextRange helpers.
package b3

import androidx.compose.ui.text.TextRange

object r0_2 {
    /** TextRange equality of two ranges. */
    @JvmStatic fun b(first: TextRange, second: TextRange): Boolean = first == second
    /** TextRange.max: the later end of a range. */
    @JvmStatic fun e(range: TextRange): Int = range.max
}
