// The decompiled code's names for androidx.compose.ui.layout's measuring types. Copied library code passes
// constraints as packed longs; MeasurePolicy and measure() below turn them into the real Constraints.
package measure

import androidx.compose.ui.unit.Constraints

typealias Measurable = androidx.compose.ui.layout.Measurable
typealias Placeable = androidx.compose.ui.layout.Placeable
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope

/** A measure policy written with packed constraints. */
interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(measurables, unit.Constraints.pack(constraints))
}

/** Measures with packed constraints. */
fun Measurable.measure(constraints: Long): Placeable = measure(unit.Constraints.unpack(constraints))

typealias SubcomposeScope = androidx.compose.ui.layout.SubcomposeMeasureScope
