// Obfuscated names of androidx.compose.ui.unit.
package n3

import androidx.compose.ui.unit.IntSize

typealias l_2 = IntSize

/** Equality of packed sizes. */
fun IntSize.Companion.a(first: Long, second: Long): Boolean = first == second

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
