// Obfuscated names of kotlin.ranges' helpers.
package gf

import androidx.compose.material.icons.rounded.Search

object g_2 {
    /** coerceIn. */
    @JvmStatic fun i(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
    @JvmStatic fun j(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** The search icon, and a cached icon slot. */
    @JvmStatic fun s(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Rounded.Search
    @JvmField var b: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * A loaded typeface with the bold and italic the font lacks, as far as the synthesis (1 weight, 2 style) allows:
     * bold when 600 or more is asked of a lighter font, italic when italic (1) is asked of an upright one.
     */
    @JvmStatic fun H(synthesis: Int, typeface: Any?, font: Any, weight: androidx.compose.ui.text.font.FontWeight, style: Int): Any? {
        if (typeface !is android.graphics.Typeface) return typeface
        val fontWeight = (font as androidx.compose.ui.text.font.Font).weight
        val bold = synthesis and 1 != 0 && fontWeight < androidx.compose.ui.text.font.FontWeight.W600 &&
            weight >= androidx.compose.ui.text.font.FontWeight.W600
        val italic = synthesis and 2 != 0 && style == 1 && font.style.value != 1
        if (!bold && !italic) return typeface
        return android.graphics.Typeface.create(typeface, ea.a_2.D(if (italic) 1 else font.style.value, if (bold) weight else fontWeight))
    }
}
