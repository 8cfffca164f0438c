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

/** The edit commands that an input session applies. */
typealias g_2 = androidx.compose.ui.text.input.EditCommand
typealias r_2 = androidx.compose.ui.text.input.SetComposingTextCommand
typealias q_2 = androidx.compose.ui.text.input.SetComposingRegionCommand
typealias e_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
typealias f_2 = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
typealias s_2 = androidx.compose.ui.text.input.SetSelectionCommand
typealias h_2 = androidx.compose.ui.text.input.FinishComposingTextCommand
typealias d_2 = androidx.compose.ui.text.input.DeleteAllCommand

/** A commit's or composing text's text (a) and new cursor position (b). */
val androidx.compose.ui.text.input.CommitTextCommand.a: AnnotatedString get() = AnnotatedString(text)
val androidx.compose.ui.text.input.CommitTextCommand.b: Int get() = newCursorPosition
val androidx.compose.ui.text.input.SetComposingTextCommand.a: AnnotatedString get() = AnnotatedString(text)
val androidx.compose.ui.text.input.SetComposingTextCommand.b: Int get() = newCursorPosition
typealias n_2 = androidx.compose.ui.text.input.OffsetMapping
