// The decompiled code's name for androidx.core.graphics.ColorUtils' HSL conversions.
package colors

import androidx.core.graphics.ColorUtils

object ColorConverter {
    @JvmStatic fun argbToHsl(argb: Int, hsl: FloatArray) = ColorUtils.colorToHSL(argb, hsl)
    @JvmStatic fun hslToArgb(hsl: FloatArray): Int = ColorUtils.HSLToColor(hsl)
}
