// Obfuscated names of androidx.compose.ui.text.font, as the decompiled code names them.
package f3

import androidx.compose.ui.text.font.FontWeight

typealias s_2 = FontWeight

/** FontWeight's constants. */
val FontWeight.Companion.j: FontWeight get() = SemiBold
val FontWeight.Companion.k: FontWeight get() = Bold
val FontWeight.Companion.h: FontWeight get() = Normal

/** ui-text's internal TypefaceRequest: family (a), weight (b), style (c), synthesis (d), resource loader cache key (e). */
data class a0_2(val a: Any?, val b: FontWeight, val c: Int, val d: Int, val e: Any?)

typealias x_2 = androidx.compose.ui.text.font.Font

/** The font's weight (b); FontWeight.Bold (e); a weight's value (b) and compareTo (a). */
val androidx.compose.ui.text.font.Font.b: FontWeight get() = weight
val FontWeight.Companion.e: FontWeight get() = Bold
val FontWeight.b: Int get() = weight
fun FontWeight.a(other: FontWeight): Int = compareTo(other)
