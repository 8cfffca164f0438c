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
/** Constraints' accessors and copy on packed values. */
object a_2 {
    @JvmStatic fun g(constraints: Long): Int = unit.Constraints.unpack(constraints).maxHeight
    @JvmStatic fun h(constraints: Long): Int = unit.Constraints.unpack(constraints).maxWidth
    @JvmStatic fun j(constraints: Long): Int = unit.Constraints.unpack(constraints).minWidth
    @JvmStatic fun d(constraints: Long): Boolean = unit.Constraints.unpack(constraints).hasBoundedWidth

    /** Constraints.copy; a set bit in mask keeps that bound (bit 0 minWidth, 1 maxWidth, 2 minHeight, 3 maxHeight). */
    @JvmStatic fun a(minWidth: Int, constraints: Long, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val old = unit.Constraints.unpack(constraints)
        return unit.Constraints.pack(old.copy(
            if (mask and 1 != 0) old.minWidth else minWidth, if (mask and 2 != 0) old.maxWidth else maxWidth,
            if (mask and 4 != 0) old.minHeight else minHeight, if (mask and 8 != 0) old.maxHeight else maxHeight,
        ))
    }
}

/** Dp.roundToPx of a plain float dp. */
fun androidx.compose.ui.unit.Density.s0(dp: Float): Int = with(this) { dp.dp.roundToPx() }

/** Boxed Dp and IntSize, and a boxed DpSize packed (width's float bits high), for Java callers. */
fun boxDp(value: Float): Any = androidx.compose.ui.unit.Dp(value)
fun boxIntSize(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
fun packedDpSize(size: Any): Long = (size as androidx.compose.ui.unit.DpSize).let { (it.width.value.toRawBits().toLong() shl 32) or (it.height.value.toRawBits().toLong() and 0xffffffffL) }
/** Velocity's packed x, y and copy (a set bit in mask keeps that component: 1 x, 2 y). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object q_2 {
    @JvmStatic fun b(velocity: Long): Float = androidx.compose.ui.unit.Velocity(velocity).x
    @JvmStatic fun c(velocity: Long): Float = androidx.compose.ui.unit.Velocity(velocity).y
    @JvmStatic fun a(velocity: Long, x: Float, y: Float, mask: Int): Long = androidx.compose.ui.unit.Velocity(velocity)
        .let { it.copy(if (mask and 1 != 0) it.x else x, if (mask and 2 != 0) it.y else y) }.packedValue
}

/** Constraints' packed value. */
val androidx.compose.ui.unit.Constraints.a: Long get() = unit.Constraints.pack(this)

typealias j_2 = androidx.compose.ui.unit.IntOffset
/** An IntOffset packed, x in the high half. */
val androidx.compose.ui.unit.IntOffset.a: Long get() = packedValue
