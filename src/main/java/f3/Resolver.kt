@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Obfuscated names of androidx.compose.ui.text.font's resolver and its results.
package f3

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult

typealias j_2 = FontFamily.Resolver
internal typealias c0_2 = TypefaceResult.Immutable

/** FontFamily.Resolver.resolve with style and synthesis as their int values. */
fun FontFamily.Resolver.b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))

/** The value of a result that no longer changes. */
internal val TypefaceResult.Immutable.b: Any get() = value

/** FontStyle's and FontSynthesis' int values. */
val FontStyle.a: Int get() = value
val FontSynthesis.a: Int get() = value

/** ui-text's font family resolver (j_2, FontFamily.Resolver) run on a typeface request: a resolves it to its state. */
@Suppress("UNCHECKED_CAST")
fun j_2.a(request: a0_2): androidx.compose.runtime.State<Any?> = resolve(
    request.a as androidx.compose.ui.text.font.FontFamily?, request.b,
    androidx.compose.ui.text.font.FontStyle(request.c), androidx.compose.ui.text.font.FontSynthesis(request.d)
) as androidx.compose.runtime.State<Any?>
