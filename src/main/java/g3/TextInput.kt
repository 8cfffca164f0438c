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
