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
val Typography.secondaryStyle: TextStyle get() = bodySmall

object TypographyLocals {
    @JvmField val local: ProvidableCompositionLocal<Typography> = z0.y4_2.a
    @JvmField val LocalTypography: ProvidableCompositionLocal<Typography> = z0.y4_2.a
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

/** Texts.text: Text in compiled form, the same object as TextComposables. */
typealias Texts = TextComposables

object Buttons {
    /** IconButton(onClick, modifier, enabled, colors, content); bit 4 of mask keeps it enabled. */
    @JvmStatic fun iconButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
        content: Any, composer: Composer, changed: Int, mask: Int) = z0.k3.f(onClick, modifier, enabled, colors, content, composer, changed, mask)

    /** TextButton(onClick, modifier, enabled, shape, colors, padding, content); bit 4 of mask keeps it enabled. */
    @JvmStatic fun textButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, padding: androidx.compose.foundation.layout.PaddingValues?, content: Any,
        composer: Composer, changed: Int, mask: Int) = z0.k3.i(onClick, modifier, enabled, shape, colors, padding, content, composer, changed, mask)
}

object MenuItems {
    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, trailingIcon, colors); bit 16 of mask keeps it enabled. */
    @JvmStatic fun dropdownMenuItem(text: Any, onClick: () -> Unit, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, trailingIcon: Any?,
        colors: androidx.compose.material3.MenuItemColors?, composer: Composer, changed: Int, mask: Int) =
        z0.n_2.b(text, onClick, modifier, leadingIcon, enabled || mask and 16 != 0, trailingIcon, colors, composer, changed, mask)
}
