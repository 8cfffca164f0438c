// Obfuscated names of androidx.compose.ui.unit's Constraints factory and constrain, on packed values.
package n3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

object b_2 {
    /**
     * Constraints(minWidth, maxWidth, minHeight, maxHeight) packed; each set bit of [mask] (1 minWidth, 2 maxWidth,
     * 4 minHeight, 8 maxHeight) takes its default (0 or Infinity). The two values given are the minimums.
     */
    @JvmStatic fun b(minWidth: Int, minHeight: Int, mask: Int): Long = unit.Constraints.pack(Constraints(
        if (mask and 1 != 0) 0 else minWidth, Constraints.Infinity,
        if (mask and 4 != 0) 0 else minHeight, Constraints.Infinity,
    ))

    /** constraints.constrain(size), both packed (size's width in the high 32 bits). */
    @JvmStatic fun d(constraints: Long, size: Long): Long =
        unit.Constraints.unpack(constraints).constrain(IntSize((size shr 32).toInt(), size.toInt())).let {
            (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL)
        }
}
