// Obfuscated names of androidx.compose.ui.text's SpanStyle font fields.
package b3

import androidx.compose.ui.text.SpanStyle

typealias i0_2 = SpanStyle

/** SpanStyle's font family, weight, style and synthesis. */
val SpanStyle.f: androidx.compose.ui.text.font.FontFamily? get() = fontFamily
val SpanStyle.c: androidx.compose.ui.text.font.FontWeight? get() = fontWeight
val SpanStyle.d: androidx.compose.ui.text.font.FontStyle? get() = fontStyle
val SpanStyle.e: androidx.compose.ui.text.font.FontSynthesis? get() = fontSynthesis
