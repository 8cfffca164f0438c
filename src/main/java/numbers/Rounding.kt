// The decompiled code's readable name for kotlin.math's rounding.
package numbers

import kotlin.math.roundToInt

object Rounding {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}
