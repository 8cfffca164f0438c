// Obfuscated names of androidx.compose.material3, as the decompiled code names them. The functions take the call
// sites' arguments (colors and units as packed longs, R8's parameter order) and run the real composables.
package z0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import c1.compose






/**
 * Short aliases for material3's Typography and ColorScheme; the extension properties below read
 * single styles and packed colours from them.
 */
typealias x4_2 = Typography
typealias l0_2 = ColorScheme

/** A packed color, or Unspecified where the mask bit says the caller left it out. */
internal fun color(value: Long, mask: Int, bit: Int): Color =
    if (mask and (1 shl bit) != 0) Color.Unspecified else Color(value.toULong())

/**
 * Same test as color, for a packed TextUnit: with mask 8 bit 3 is set, so fontSize counts as left
 * out and becomes Unspecified, which lets Text take the size from its style; otherwise fromPacked
 * decodes the value.
 */
internal fun unit(value: Long, mask: Int, bit: Int): TextUnit =
    if (mask and (1 shl bit) != 0) TextUnit.Unspecified else TextUnit.fromPacked(value)

/** A packed TextUnit: the unit type in bits 32 and 33, the float value in the low 32 bits. */
fun TextUnit.Companion.fromPacked(value: Long): TextUnit {
    // The low 32 bits are raw IEEE float bits, not an integer: 0x141600000 has type bits
    // 0x100000000 and float bits 0x41600000, which decode to 14.0 and give 14.sp.
    val number = Float.fromBits(value.toInt())
    // Only bits 32 and 33 choose the unit; higher bits are ignored, and a zero type or
    // 0x300000000, with both bits set, gives Unspecified and discards the number.
    return when (value and 0x300000000L) {
        0x100000000L -> number.sp
        0x200000000L -> number.em
        else -> TextUnit.Unspecified
    }
}

/**
 * Maps the call sites' integer codes to TextOverflow: 2 to 5 pick the named modes and every other
 * value, 0 and 1 included, yields Clip, so no code throws.
 */
internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/**
 * The returned lambda hands its RowScope receiver, the current composer and a changed value of 0
 * to the function c1.compiledForm gives for content, so no change flags from the caller are passed
 * on.
 */
@Suppress("UNCHECKED_CAST")
/** A ComposableLambda reports arity 2, so a cast to the 3-argument type fails; it runs through its compiled form. */
internal fun rowContent(content: Any): @Composable RowScope.() -> Unit =
    { c1.compiledForm<RowScope>(content)(this, androidx.compose.runtime.currentComposer, 0) }

/**
 * An unchecked cast that only retypes the slot: null stays null, so an optional slot such as a
 * placeholder is simply absent, while required slots are unwrapped with !! at the call sites and
 * throw NullPointerException on null.
 */
@Suppress("UNCHECKED_CAST")
internal fun slot(content: Any?): (@Composable () -> Unit)? = content as (@Composable () -> Unit)?

/** Text; the mask bits follow the real Text's parameters. */
object s4_2 {
    // Each mask bit marks a parameter the caller left out and selects that parameter's default,
    // ignoring the passed value; for example mask 0x2000 sets bit 13, so maxLines is Int.MAX_VALUE
    // whatever maxLines holds. modifier and fontWeight use null instead of a bit.
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        alignOrDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = compose(composer) {
        // One argument carries either a TextDecoration or a TextAlign: the safe casts give the
        // matching parameter the value and leave the other null, and any other type leaves both
        // null. style falls back to LocalTextStyle.current when bit 16 is set or style is null.
        Text(
            text, modifier ?: Modifier,
            color = color(color, mask, 2),
            fontSize = unit(fontSize, mask, 3),
            fontWeight = fontWeight,
            letterSpacing = unit(letterSpacing, mask, 7),
            textDecoration = alignOrDecoration as? TextDecoration,
            textAlign = alignOrDecoration as? TextAlign,
            lineHeight = unit(lineHeight, mask, 10),
            overflow = if (mask and (1 shl 11) != 0) TextOverflow.Clip else textOverflow(overflow),
            softWrap = if (mask and (1 shl 12) != 0) true else softWrap,
            maxLines = if (mask and (1 shl 13) != 0) Int.MAX_VALUE else maxLines,
            minLines = if (mask and (1 shl 14) != 0) 1 else minLines,
            style = if (mask and (1 shl 16) != 0 || style == null) LocalTextStyle.current else style,
        )
    }
}

/** Icon. */
object d1_2 {
    /**
     * Mask 8 is bit 3, the tint: when set the icon takes LocalContentColor.current; otherwise tint
     * is unpacked from its ULong bits, so callers pass Color.value bits such as the ColorScheme
     * getters below produce.
     */
    @JvmStatic fun b(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        compose(composer) {
            Icon(icon, contentDescription, modifier ?: Modifier, if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
}

/** Buttons: b Button, d OutlinedButton, i TextButton; the mask bits follow the real parameters. */
object k3 {
    /**
     * Mask 4 is bit 2, enabled: when set the button counts as enabled, the Button default,
     * whatever enabled holds. Null shape, colours and padding take ButtonDefaults' values; border
     * stays null when not given, which Button draws as no border.
     */
    @JvmStatic fun b(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: Any?, border: BorderStroke?, padding: PaddingValues?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        Button(onClick, modifier ?: Modifier, enabled || mask and 4 != 0, shape ?: ButtonDefaults.shape,
            colors ?: ButtonDefaults.buttonColors(), border = border, contentPadding = padding ?: ButtonDefaults.ContentPadding,
            content = rowContent(content))
    }

    /**
     * Same enabled rule as b; the default border is built from that effective enabled flag, so a
     * disabled outlined button gets the disabled border without the caller passing one.
     */
    @JvmStatic fun d(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        border: BorderStroke?, padding: PaddingValues?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        OutlinedButton(onClick, modifier ?: Modifier, enabled || mask and 4 != 0, shape ?: ButtonDefaults.outlinedShape,
            colors ?: ButtonDefaults.outlinedButtonColors(), border = border ?: ButtonDefaults.outlinedButtonBorder(enabled || mask and 4 != 0),
            contentPadding = padding ?: ButtonDefaults.ContentPadding, content = rowContent(content))
    }

    /**
     * Same enabled rule; TextButton's own TextButtonContentPadding replaces the ContentPadding the
     * other two buttons use when padding is null.
     */
    @JvmStatic fun i(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        padding: PaddingValues?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        TextButton(onClick, modifier ?: Modifier, enabled || mask and 4 != 0, shape ?: ButtonDefaults.textShape,
            colors ?: ButtonDefaults.textButtonColors(), contentPadding = padding ?: ButtonDefaults.TextButtonContentPadding,
            content = rowContent(content))
    }

    /** IconButton. */
    @JvmStatic fun f(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?, content: Any, composer: Composer, changed: Int, mask: Int) =
        compose(composer) {
            // onClick is wrapped so its return value is dropped to fit IconButton's () -> Unit;
            // content is required, and a null slot throws NullPointerException before anything is
            // drawn.
            androidx.compose.material3.IconButton({ onClick() }, modifier ?: Modifier, enabled || mask and 4 != 0,
                colors ?: androidx.compose.material3.IconButtonDefaults.iconButtonColors(),
                content = slot(content)!!)
        }
}

/** ButtonDefaults: its content padding, and buttonColors. */
object q_2 {
    /**
     * ButtonDefaults.ContentPadding, read once when q_2 initialises, for callers that pass it
     * explicitly as padding.
     */
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding

    /**
     * Builds ButtonColors from four packed colours; a disabled colour of 0 is turned into
     * Color.Unspecified rather than unpacked, so callers pass 0 to mean no disabled colour of
     * their own.
     */
    @JvmStatic fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, changed: Int): ButtonColors {
        var colors: ButtonColors? = null
        // buttonColors is composable, so it runs inside compose with the given composer and its
        // result is captured in colors.
        compose(composer) {
            colors = ButtonDefaults.buttonColors(
                Color(container.toULong()), Color(content.toULong()),
                if (disabledContainer == 0L) Color.Unspecified else Color(disabledContainer.toULong()),
                if (disabledContent == 0L) Color.Unspecified else Color(disabledContent.toULong()),
            )
        }
        // colors is set only inside the block; if compose did not run it, this !! throws
        // NullPointerException.
        return colors!!
    }
}

object y4_2 {
    /**
     * LocalTypography as a field, taken from the Java holder Locals.
     */
    @JvmField val a: ProvidableCompositionLocal<Typography> = Locals.TYPOGRAPHY
}

object n0_2 {
    /**
     * LocalColorScheme, taken from Locals the same way.
     */
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> = Locals.COLOR_SCHEME
}

/** Typography's styles in declaration order. */
val Typography.k: TextStyle get() = bodyMedium
/**
 * bodySmall and labelSmall, returned as the TextStyle objects themselves.
 */
val Typography.l: TextStyle get() = bodySmall
val Typography.o: TextStyle get() = labelSmall

/** ColorScheme's colors in declaration order, packed. */
val ColorScheme.w: Long get() = error.value.toLong()

/** TextFieldDefaults and its colors; the mask bits follow the real colors() parameters. */
object k4_2 {
    // The TextFieldDefaults object itself; k4_2.c and k4_2.b below are extensions on this object
    // type and read TextFieldDefaults' sizes.
    @JvmField val a_5: TextFieldDefaults = TextFieldDefaults

    // Each colour slot has its own mask bit, matching TextFieldDefaults.colors: textColor feeds
    // bits 0 and 1 and containerColor bits 4 and 5, so mask 1 leaves only the focused text colour
    // Unspecified while the unfocused one still uses textColor.
    @JvmStatic fun c(textColor: Long, containerColor: Long, focusedIndicator: Long, unfocusedIndicator: Long, disabledIndicator: Long,
                     composer: Composer, mask: Int): TextFieldColors {
        var colors: TextFieldColors? = null
        // Same pattern as q_2.a: the composable colors() runs inside compose and the !! below
        // fails if the block did not run.
        compose(composer) {
            colors = TextFieldDefaults.colors(
                focusedTextColor = color(textColor, mask, 0),
                unfocusedTextColor = color(textColor, mask, 1),
                focusedContainerColor = color(containerColor, mask, 4),
                unfocusedContainerColor = color(containerColor, mask, 5),
                focusedIndicatorColor = color(focusedIndicator, mask, 11),
                unfocusedIndicatorColor = color(unfocusedIndicator, mask, 12),
                disabledIndicatorColor = color(disabledIndicator, mask, 13),
            )
        }
        return colors!!
    }
}

/** TextField with a String value. */
object o4_2 {
    /**
     * enabled is forced on by mask bit 3. maxLines of 0 or bit 18 means the default, which depends
     * on singleLine: with singleLine true and maxLines 0 the field gets 1 line, with false
     * Int.MAX_VALUE. minLines of 0 or bit 19 becomes 1, the lowest value TextField accepts.
     */
    @JvmStatic fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, supportingText: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        // Unlike Text, most optional parameters here default on null alone, with no mask bit; only
        // enabled and the line counts consult the mask.
        TextField(
            value, onValueChange, modifier ?: Modifier,
            enabled = enabled || mask and 8 != 0,
            textStyle = textStyle ?: LocalTextStyle.current,
            placeholder = slot(placeholder), leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon),
            prefix = slot(prefix), supportingText = slot(supportingText),
            singleLine = singleLine,
            maxLines = if (mask and (1 shl 18) != 0 || maxLines == 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (mask and (1 shl 19) != 0 || minLines == 0) 1 else minLines,
            shape = shape ?: TextFieldDefaults.shape,
            colors = colors ?: TextFieldDefaults.colors(),
        )
    }
}

/** Surface: a plain one, and b clickable. */
object a4_2 {
    /**
     * Mask 4 (bit 2) takes the theme surface colour and mask 8 (bit 3) derives the content colour
     * with contentColorFor from the resolved surface colour, so leaving both out pairs surface
     * with onSurface. Elevations arrive as dp floats and are wrapped with .dp; a null shape is
     * RectangleShape.
     */
    @JvmStatic fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        val surfaceColor = if (mask and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(modifier ?: Modifier, shape ?: RectangleShape, surfaceColor,
            if (mask and 8 != 0) MaterialTheme.colorScheme.contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation.dp, shadowElevation.dp, border, slot(content)!!)
    }

    /**
     * Here the bits follow the longer parameter list: enabled is bit 2 (4), color bit 4 (16) and
     * contentColor bit 5 (32). content is required, as in a.
     */
    @JvmStatic fun b(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, border: BorderStroke?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        val surfaceColor = if (mask and 16 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(onClick, modifier ?: Modifier, enabled || mask and 4 != 0, shape ?: RectangleShape, surfaceColor,
            if (mask and 32 != 0) MaterialTheme.colorScheme.contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation.dp, border = border, content = slot(content)!!)
    }
}

/** RadioButton; a row around it takes the clicks. */
object i3_2 {
    /**
     * Passing a null onClick leaves the radio button without its own click target.
     */
    @JvmStatic fun a(selected: Boolean, onClick: (() -> Unit)?, enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
        compose(composer) { RadioButton(selected, onClick, modifier ?: Modifier) }
}

/** CircularProgressIndicator in the indicator's colour. */
object f3_2 {
    /**
     * Draws the indeterminate indicator from modifier and the packed colour; a null modifier
     * becomes Modifier.
     */
    @JvmStatic fun b(strokeWidth: Float, strokeCap: Int, changed: Int, mask: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
        compose(composer) { androidx.compose.material3.CircularProgressIndicator(modifier ?: Modifier, Color(color.toULong())) }
    /** LinearProgressIndicator (indeterminate). */
    @JvmStatic fun d(strokeWidth: Float, strokeCap: Int, changed: Int, mask: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
        compose(composer) { androidx.compose.material3.LinearProgressIndicator(modifier ?: Modifier, Color(color.toULong())) }
}
/**
 * Color.value is a ULong and toLong keeps its bits, so Color(x.toULong()) in the functions above
 * restores the same colour from these getters.
 */
val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.p: Long get() = surface.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.o: Long get() = onBackground.value.toLong()
/** OutlinedTextField with a String value; the mask bits follow the real parameters. */
object s2 {
    // Same rules as o4_2.a for enabled, textStyle and the line counts, with label and suffix slots
    // added; null shape and colours take OutlinedTextFieldDefaults' values, not
    // TextFieldDefaults'.
    @JvmStatic fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = compose(composer) {
        androidx.compose.material3.OutlinedTextField(
            value, onValueChange, modifier ?: Modifier,
            enabled = enabled || mask and 8 != 0,
            textStyle = textStyle ?: LocalTextStyle.current,
            label = slot(label), placeholder = slot(placeholder), leadingIcon = slot(leadingIcon),
            trailingIcon = slot(trailingIcon), prefix = slot(prefix), suffix = slot(suffix), supportingText = slot(supportingText),
            singleLine = singleLine,
            maxLines = if (mask and (1 shl 18) != 0 || maxLines == 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (mask and (1 shl 19) != 0 || minLines == 0) 1 else minLines,
            shape = shape ?: androidx.compose.material3.OutlinedTextFieldDefaults.shape,
            colors = colors ?: androidx.compose.material3.OutlinedTextFieldDefaults.colors(),
        )
    }
}

/**
 * Alias for TextFieldColors, the type the colour builder k4_2.c returns and l4_2 draws with.
 */
typealias f4_2 = TextFieldColors

/** TextFieldColors' cursorColor (its ninth colour), packed. */
val TextFieldColors.i: Long get() = cursorColor.value.toLong()

/** The text fields' MinWidth and MinHeight, in dp. */
val k4_2.c: Float get() = TextFieldDefaults.MinWidth.value
/**
 * Both sizes are returned as plain dp floats through Dp.value.
 */
val k4_2.b: Float get() = TextFieldDefaults.MinHeight.value

/** The outlined text field's decoration box around innerTextField (the compiled form's first argument), with its container. */
class l4_2(
    val value: String, val enabled: Boolean, val singleLine: Boolean, val visualTransformation: androidx.compose.ui.text.input.VisualTransformation,
    val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource, val label: Any?, val placeholder: Any?,
    val shape: Shape, val colors: TextFieldColors,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Called as a compiled composable, so the second argument must be the Composer. innerTextField
     * is required and a null throws NullPointerException; the trailing false is isError, fixed
     * here and in the container, which uses the same colours, shape and interaction source so its
     * enabled and focus state match the field.
     */
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer as Composer) {
            androidx.compose.material3.OutlinedTextFieldDefaults.DecorationBox(
                value, slot(innerTextField)!!, enabled, singleLine, visualTransformation, interactionSource, false,
                label = slot(label), placeholder = slot(placeholder), colors = colors,
                container = { androidx.compose.material3.OutlinedTextFieldDefaults.Container(enabled, false, interactionSource, Modifier, colors, shape) },
            )
        }
        // Unit is the function object's result, as a compiled composable returns.
        return Unit
    }
}

/** DropdownMenuItem (text, onClick, modifier, leadingIcon, enabled, trailingIcon, colors as the call sites order them). */
object n_2 {
    /**
     * The call reorders the arguments to material3's order, which puts trailingIcon before
     * enabled. text is a required slot and throws NullPointerException when null; the icon slots
     * may be null, and null colours fall back to MenuDefaults.itemColors().
     */
    @JvmStatic fun b(
        text: Any, onClick: () -> Unit, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, trailingIcon: Any?,
        colors: androidx.compose.material3.MenuItemColors?, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        androidx.compose.material3.DropdownMenuItem(
            slot(text)!!, onClick, modifier ?: Modifier, slot(leadingIcon), slot(trailingIcon), enabled,
            colors ?: androidx.compose.material3.MenuDefaults.itemColors(),
        )
    }
}
/**
 * Reads titleMedium from whatever Typography it is called on, such as the current value of y4_2.a.
 */
val Typography.h: TextStyle get() = titleMedium
