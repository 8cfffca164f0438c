// Obfuscated name of androidx.compose.ui.layout's modifiers.
package o2

import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

typealias x_2 = LayoutCoordinates

/** localBoundingBoxOf. */
fun LayoutCoordinates.k(source: LayoutCoordinates, clipBounds: Boolean): Rect = localBoundingBoxOf(source, clipBounds)

object a0_2 {
    /** findRootCoordinates. */
    @JvmStatic fun h(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()

    // Compose invokes the callback with the final coordinates whenever the content's global
    // position may have changed after layout.
    @JvmStatic fun m(modifier: Modifier, onPositioned: (LayoutCoordinates) -> Unit): Modifier = modifier.onGloballyPositioned(onPositioned)

    /** Modifier.onSizeChanged. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier =
        modifier.onSizeChanged { (onSizeChanged as (Any?) -> Any?)(it) }
}

typealias s0_2 = androidx.compose.ui.layout.MeasureScope
typealias p0_2 = androidx.compose.ui.layout.Measurable
typealias r0_2 = androidx.compose.ui.layout.MeasureResult

/** LayoutModifier, its measure under the name b with packed constraints. */
interface c0_2 : androidx.compose.ui.layout.LayoutModifier {
    /**
     * Implementers measure here with the constraints as one Long, the same packed form that the n3
     * helpers a_2 and b_2 read.
     */
    fun b(measureScope: s0_2, measurable: p0_2, constraints: Long): r0_2
    /**
     * Bridges Compose's measure call to b: it passes this scope as the first argument and packs
     * the Constraints before the call.
     */
    override fun androidx.compose.ui.layout.MeasureScope.measure(measurable: p0_2, constraints: androidx.compose.ui.unit.Constraints): r0_2 =
        b(this, measurable, unit.Constraints.pack(constraints))
}

/** Measurable's maxIntrinsicWidth and measure (packed constraints); Placeable's width and height. */
fun p0_2.D(height: Int): Int = maxIntrinsicWidth(height)
/**
 * Unpacks the Long back into Constraints before measuring, which undoes the packing in c0_2.
 * Compose allows one measure of a measurable per measure pass.
 */
fun p0_2.F(constraints: Long): androidx.compose.ui.layout.Placeable = measure(unit.Constraints.unpack(constraints))
/**
 * The Placeable's width, which Compose has already coerced into the constraints it was measured
 * with.
 */
val androidx.compose.ui.layout.Placeable.b: Int get() = width
val androidx.compose.ui.layout.Placeable.c: Int get() = height

/** MeasureScope.layout(width, height, alignmentLines) { placement(this) }. */
@Suppress("UNCHECKED_CAST")
fun s0_2.e0(width: Int, height: Int, alignmentLines: Map<out androidx.compose.ui.layout.AlignmentLine, Int>, placement: (Any?) -> Any?): r0_2 =
    layout(width, height, alignmentLines as Map<androidx.compose.ui.layout.AlignmentLine, Int>) { placement(this) }

/** localToRoot, packed. */
fun LayoutCoordinates.Q(relativeToLocal: Long): Long = localToRoot(androidx.compose.ui.geometry.Offset(relativeToLocal)).packedValue
