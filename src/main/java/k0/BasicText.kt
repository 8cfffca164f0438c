// Obfuscated names of foundation's BasicTextField and its keyboard options, called in compiled form.
package k0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import c1.compose
import c1.compiledForm

/**
 * r0_2 and q0_2 go straight through to BasicTextField as its keyboardOptions and keyboardActions.
 */
typealias r0_2 = androidx.compose.foundation.text.KeyboardOptions
typealias q0_2 = androidx.compose.foundation.text.KeyboardActions

/** BasicTextField with a String value; decorationBox is the compiled form of a composable (innerTextField) lambda. */
object i_2 {
    /**
     * Parameters follow the compiled call's order; composer is handed to compose, and changed is
     * not read here.
     */
    @JvmStatic fun a(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier, enabled: Boolean, textStyle: TextStyle,
        keyboardOptions: r0_2, keyboardActions: q0_2, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: VisualTransformation, onTextLayout: ((TextLayoutResult) -> Unit)?,
        interactionSource: MutableInteractionSource, cursorBrush: Brush, decorationBox: Any, composer: Composer, changed: Int,
    ) = compose(composer) {
        // The fifth argument is readOnly, fixed to false; a null onTextLayout becomes a no-op, and
        // onValueChange's result is dropped. decorationBox is turned by compiledForm into a call
        // taking innerTextField, the current composer and 0 as its changed flags.
        BasicTextField(value, { onValueChange(it) }, modifier, enabled, false, textStyle, keyboardOptions, keyboardActions,
            singleLine, maxLines, minLines, visualTransformation, onTextLayout ?: {}, interactionSource, cursorBrush,
            { inner -> compiledForm<Any?>(decorationBox)(inner, currentComposer, 0) })
    }
}
