package app.compose.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** Parent data of a box child that asks to match the box's size. */
abstract class BoxChildDataNode {
    abstract val matchParentSize: Boolean
}

/** Placement of a box's only child. */
class PlaceSingleChild(
    private val placeable: Placeable,
    private val measurable: Measurable,
    private val scope: MeasureScope,
    private val boxWidth: Int,
    private val boxHeight: Int,
    private val policy: BoxMeasurePolicy,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) =
        BoxPlacement.placeChild(placementScope, placeable, measurable, scope.layoutDirection, boxWidth, boxHeight, policy.alignment)
}
