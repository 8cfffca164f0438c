/*
 * Measures one child so it may be wider than the parent allows: when the content reaches the
 * incoming maximum, the child is measured with an unbounded width, and the reported width is
 * clamped back to that maximum. Placement goes to a c1.i0_2 block that is given this modifier, the
 * scope, the placeable and the clamped width. Value equality covers all four constructor
 * properties.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.playlist

import o2.*

class HorizontalScrollLayoutModifier(
    val scrollerPosition: m1_2,
    val cursorOffset: Int,
    val transformedText: g3.a0_2,
    val textLayoutResultProvider: md.a_2,
) : o2.c0_2 {
    override fun b(
        measureScope: o2.s0_2,
        measurable: o2.p0_2,
        constraints: Long,
    ): o2.r0_2 {
        // Width is left unbounded only when the content is at least as wide as the incoming maximum
        val childConstraints = if (measurable.D(n3.a_2.g(constraints)) < n3.a_2.h(constraints)) {
            constraints
        } else {
            // Copies the constraints with Int.MAX_VALUE as the width bound, so the child can
            // measure wider than the parent's maximum.
            n3.a_2.a(0, constraints, Int.MAX_VALUE, 0, 0, 13)
        }
        val placeable = measurable.F(childConstraints)
        // Example: content 500 wide under a 300 maximum is measured unbounded, gives placeable.b
        // 500 and reports min(500, 300) = 300; content 200 wide keeps the original constraints and
        // reports 200.
        val width = minOf(placeable.b, n3.a_2.h(constraints))
        val height = placeable.c
        return measureScope.e0(width, height, emptyMap(), c1.i0_2(this, measureScope, placeable, width, 2))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false
        return true
    }

    // Mixes in the same four properties that equals compares, so equal instances hash alike.
    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "HorizontalScrollLayoutModifier(" +
                "scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider)"
    }
}
