// Obfuscated names of androidx.compose.ui.geometry.
package w1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

typealias b_2 = Rect
typealias a_2 = Offset

/** Rect's top and bottom. */
val Rect.b: Float get() = top
val Rect.d: Float get() = bottom

/** Rect.translate by a packed offset. */
fun Rect.i(offset: Long): Rect = translate(Offset(offset))
