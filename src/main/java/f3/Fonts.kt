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

/** FontWeight.Bold (e); Font (x_2), its weight, a weight's value and compareTo stand in FontResolverShapes.kt. */
val FontWeight.Companion.e: FontWeight get() = Bold
