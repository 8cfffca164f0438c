// TextStyle's constructor and copy in the decompiled code's form (units and colors as packed longs, R8's default masks).
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import z0.fromPacked
import androidx.compose.ui.unit.TextUnit

object TextStyles {
    /** TextStyle(color, fontSize, fontWeight, letterSpacing); a set mask bit (TextStyle's parameter order) keeps the default. */
    @JvmStatic fun create(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, unused: Int, unusedLong: Long, mask: Int): TextStyle =
        TextStyle(
            color = z0.color(color, mask, 0),
            fontSize = z0.unit(fontSize, mask, 1),
            fontWeight = fontWeight,
            letterSpacing = z0.unit(letterSpacing, mask, 7),
        )

    /** style.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight); set mask bits keep the style's value. */
    @JvmStatic fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, lineHeight: Long, unused: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 == 0) Color(color.toULong()) else style.color,
        fontSize = if (mask and 2 == 0) TextUnit.fromPacked(fontSize) else style.fontSize,
        fontWeight = if (mask and 4 == 0) fontWeight else style.fontWeight,
        fontFamily = if (mask and 0x20 == 0) fontFamily else style.fontFamily,
        letterSpacing = if (mask and 0x80 == 0) TextUnit.fromPacked(letterSpacing) else style.letterSpacing,
        lineHeight = if (mask and 0x20000 == 0) TextUnit.fromPacked(lineHeight) else style.lineHeight,
    )
}
