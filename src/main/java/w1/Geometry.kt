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

typealias d_2 = androidx.compose.ui.geometry.Size

/** A packed size's value, width and height. */
val androidx.compose.ui.geometry.Size.a: Long get() = packedValue
fun androidx.compose.ui.geometry.Size.Companion.d(packed: Long): Float = androidx.compose.ui.geometry.Size(packed).width
fun androidx.compose.ui.geometry.Size.Companion.b(packed: Long): Float = androidx.compose.ui.geometry.Size(packed).height

/** Offset's packed value. */
val Offset.a: Long get() = packedValue

/** Offset times a factor, packed. */
fun Offset.Companion.h(factor: Float, packed: Long): Long = (Offset(packed) * factor).packedValue
/** Offset.copy in compiled form: bit 1 of [mask] keeps x (the value goes to y), bit 2 keeps y (the value goes to x). */
fun Offset.Companion.a(packed: Long, value: Float, mask: Int): Long =
    if (mask and 1 != 0) Offset(packed).copy(y = value).packedValue else Offset(packed).copy(x = value).packedValue
