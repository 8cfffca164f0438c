// Obfuscated names of androidx.compose.ui.text.input.
package g3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

typealias t_2 = TextFieldValue

/** TextFieldValue's annotated string. */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** AnnotatedString's text. */
val AnnotatedString.c: String get() = text

typealias a0_2 = androidx.compose.ui.text.input.TransformedText

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand

/** TextFieldValue's selection. */
val TextFieldValue.b: androidx.compose.ui.text.TextRange get() = selection

/** TextFieldValue.copy(annotatedString, selection); the composition, left out by the mask, is kept. */
fun TextFieldValue.Companion.a(value: TextFieldValue, text: AnnotatedString, selection: androidx.compose.ui.text.TextRange, mask: Int): TextFieldValue =
    value.copy(annotatedString = text, selection = selection)

typealias n_2 = androidx.compose.ui.text.input.OffsetMapping
