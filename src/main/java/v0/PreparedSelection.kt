@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Obfuscated name of foundation's TextFieldPreparedSelection, which the copied key handler of ActionDispatcher builds.
package v0

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

internal typealias h0_2 = TextFieldPreparedSelection

/** The prepared selection's range and text. */
internal val TextFieldPreparedSelection.f: TextRange get() = selection
internal val TextFieldPreparedSelection.g: AnnotatedString get() = annotatedString
