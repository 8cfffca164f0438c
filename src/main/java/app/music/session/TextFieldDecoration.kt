// The decompiled code's name (w0) for material3's text-field implementation file. Its Decoration composables are
// private there; the calls go to the library's own compiled accessors, with the call site's arguments.
package app.music.session

import androidx.compose.runtime.Composer

object w0 {
    private val decorationWithColor = Class.forName("androidx.compose.material3.internal.TextFieldImplKt").getMethod(
        "access\$Decoration-Iv8Zu3U", Long::class.javaPrimitiveType, Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType,
    )

    /** Decoration(contentColor, content): the content with that content colour. */
    @JvmStatic fun c(contentColor: Long, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        decorationWithColor.invoke(null, contentColor, content, composer, changed)
    }

    private val decorationWithStyle = Class.forName("androidx.compose.material3.internal.TextFieldImplKt").getMethod(
        "access\$Decoration-3J-VO9M", Long::class.javaPrimitiveType, androidx.compose.ui.text.TextStyle::class.java, Function2::class.java,
        Composer::class.java, Int::class.javaPrimitiveType,
    )

    /** Decoration(contentColor, textStyle, content): the content with that content colour and text style. */
    @JvmStatic fun b(contentColor: Long, textStyle: androidx.compose.ui.text.TextStyle, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        decorationWithStyle.invoke(null, contentColor, textStyle, content, composer, changed)
    }
}

/** The library's TextFieldPadding, in dp. */
val w0.b: Float get() = Class.forName("androidx.compose.material3.internal.TextFieldImplKt").getMethod("getTextFieldPadding").invoke(null) as Float

/** The decoration box of a filled or outlined text field (material3's CommonDecorationBox, older argument list). */
@Suppress("UNUSED_PARAMETER")
fun w0.a(
    type: x0, value: String, innerTextField: Function2<Any?, Any?, Any?>, visualTransformation: androidx.compose.ui.text.input.VisualTransformation,
    label: Function2<Any?, Any?, Any?>?, placeholder: Function2<Any?, Any?, Any?>?, leadingIcon: Function2<Any?, Any?, Any?>?,
    trailingIcon: Function2<Any?, Any?, Any?>?, enabled: Boolean, singleLine: Boolean,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource, contentPadding: androidx.compose.foundation.layout.PaddingValues,
    colors: androidx.compose.material3.TextFieldColors, container: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, changed1: Int,
) = c1.compose(composer) {
    @Suppress("UNCHECKED_CAST") fun slot(content: Any?) = content as (@androidx.compose.runtime.Composable () -> Unit)?
    if (type == x0.Filled) androidx.compose.material3.TextFieldDefaults.DecorationBox(value, slot(innerTextField)!!, enabled, singleLine,
        visualTransformation, interactionSource, false, slot(label), slot(placeholder), slot(leadingIcon), slot(trailingIcon),
        colors = colors, contentPadding = contentPadding, container = slot(container)!!)
    else androidx.compose.material3.OutlinedTextFieldDefaults.DecorationBox(value, slot(innerTextField)!!, enabled, singleLine,
        visualTransformation, interactionSource, false, slot(label), slot(placeholder), slot(leadingIcon), slot(trailingIcon),
        colors = colors, contentPadding = contentPadding, container = slot(container)!!)
}

/** material3's string lookup: the resource's text in the current configuration. */
object i_2 {
    @JvmStatic fun e(id: Int, composer: Composer): String {
        var text = ""
        c1.compose(composer) { text = androidx.compose.ui.res.stringResource(id) }
        return text
    }
}
