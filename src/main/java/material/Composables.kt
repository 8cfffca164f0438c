// The decompiled code's readable names for material3's Icon and Text in compiled form, and its typography.
package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

typealias Typography = androidx.compose.material3.Typography

/** The typography's body and small body styles. */
val Typography.bodyStyle: TextStyle get() = bodyMedium
val Typography.smallStyle: TextStyle get() = bodySmall

object TypographyLocals {
    @JvmField val local: ProvidableCompositionLocal<Typography> = z0.y4_2.a
}

object IconComposables {
    /** Icon(icon, contentDescription, modifier, tint); bit 8 of mask keeps the default tint. */
    @JvmStatic fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        z0.d1_2.b(icon, contentDescription, modifier, tint, composer, changed, mask)
}

object TextComposables {
    /** Text in compiled form; the mask bits follow the real Text's parameters. */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        alignOrDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = z0.s4_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, alignOrDecoration, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, mask)
}
