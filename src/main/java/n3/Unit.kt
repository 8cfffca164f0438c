// Obfuscated names of androidx.compose.ui.unit.
package n3

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

typealias l_2 = IntSize

/** Equality of packed sizes. */
fun IntSize.Companion.a(first: Long, second: Long): Boolean = first == second

typealias c_2 = androidx.compose.ui.unit.Density
typealias f_2 = androidx.compose.ui.unit.Dp

/** Dp's value. */
val androidx.compose.ui.unit.Dp.b: Float get() = value
typealias m_2 = androidx.compose.ui.unit.LayoutDirection

/** IntSize's packed value (width in the upper 32 bits). */
val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

/** Density's dp-to-px and px-to-dp conversions, with dp as plain floats. */
fun androidx.compose.ui.unit.Density.f0(dp: Float): Float = with(this) { dp.dp.toPx() }
fun androidx.compose.ui.unit.Density.W(px: Float): Float = with(this) { px.toDp().value }
fun androidx.compose.ui.unit.Density.T(px: Int): Float = with(this) { px.toDp().value }
