// Obfuscated names of androidx.compose.ui.unit.
package n3

import androidx.compose.ui.unit.IntSize

typealias l_2 = IntSize

/** Equality of packed sizes. */
fun IntSize.Companion.a(first: Long, second: Long): Boolean = first == second

typealias c_2 = androidx.compose.ui.unit.Density
typealias f_2 = androidx.compose.ui.unit.Dp

/** Dp's value. */
val androidx.compose.ui.unit.Dp.b: Float get() = value
typealias m_2 = androidx.compose.ui.unit.LayoutDirection
