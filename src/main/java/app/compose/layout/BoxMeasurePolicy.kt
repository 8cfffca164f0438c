/*
 * Measures a box layout. Children are measured against the incoming constraints, with the minimums
 * kept or cleared by propagateMinConstraints. The box takes the largest child size, but never less
 * than the incoming minimum. Children flagged matchParentSize are measured afterwards, to exactly
 * that box size. Placement is deferred to a lambda (PlaceSingleChild, or MultiCaseLambda with tag
 * 0) that receives the placeables, measurables, scope, box size and this policy. Equality and
 * hashing cover both constructor values, so policies with the same settings compare equal.
 */
package app.compose.layout

import callbacks.TaggedLambda
import kotlin.jvm.internal.Ref
import measure.Measurable
import measure.MeasurePolicy
import measure.MeasureResult
import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope
import measure.measure
import ui.Alignment
import unit.Constraints
import unit.ConstraintsBuilder
import unit.Preconditions

public class BoxMeasurePolicy(public final val alignment: Alignment, public final val propagateMinConstraints: Boolean) : MeasurePolicy {
    public override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Long): MeasureResult {
        // With no children, the box takes exactly the minimum width and height of the constraints.
        if (measurables.isEmpty()) {
            return layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), emptyMap(), TaggedLambda(29))
        } else {
            // Without propagation the minimum width and height bits are cleared.
            var childConstraints: Long = if (this@BoxMeasurePolicy.propagateMinConstraints) constraints else constraints and 0x1fffffffcL.inv()
            if (measurables.size == 1) {
                val measurable: Measurable = measurables.get(0)
                val boxChildData: BoxChildDataNode? = measurable.parentData as? BoxChildDataNode
                val placeable: Placeable
                val boxWidth: Int
                val boxHeight: Int
                // A lone matchParentSize child is not measured first. The box size is the incoming
                // minimum, and the child gets fixed constraints where min equals max, so it is
                // forced to exactly that size.
                if (boxChildData != null && boxChildData.matchParentSize) {
                    boxWidth = Constraints.minWidth(constraints)
                    boxHeight = Constraints.minHeight(constraints)
                    val width: Int = Constraints.minWidth(constraints)
                    val height: Int = Constraints.minHeight(constraints)
                    // Fails only if the incoming minimum width or height is negative.
                    if (!(width >= 0 && height >= 0)) {
                        Preconditions.throwIllegalArgumentException("width and height must be >= 0")
                    }

                    placeable = measurable.measure(ConstraintsBuilder.createConstraints(width, width, height, height))
                } else {
                    placeable = measurable.measure(childConstraints)
                    // Otherwise the box wraps the child. For example, with a min width of 100, a
                    // child 60 wide gives 100 and a child 140 wide gives 140.
                    boxWidth = Math.max(Constraints.minWidth(constraints), placeable.width)
                    boxHeight = Math.max(Constraints.minHeight(constraints), placeable.height)
                }

                return layout(boxWidth, boxHeight, emptyMap(), PlaceSingleChild(placeable, measurable, this, boxWidth, boxHeight, this@BoxMeasurePolicy))
            } else {
                // Slots for matchParentSize children stay null after the first pass and are filled
                // only by the second pass below.
                val placeables = arrayOfNulls<Placeable>(measurables.size)
                // Held in IntRefs and handed to the placement lambda, which reads the final width
                // and height when it runs.
                val boxWidth = Ref.IntRef()
                boxWidth.element = Constraints.minWidth(constraints)
                val boxHeight = Ref.IntRef()
                boxHeight.element = Constraints.minHeight(constraints)
                var hasMatchParentSizeChildren: Boolean = false

                // First pass: only children without matchParentSize are measured here, and only
                // they can grow the box.
                for (index in 0 until measurables.size) {
                    val measurable: Measurable = measurables.get(index)
                    val childData: BoxChildDataNode? = measurable.parentData as? BoxChildDataNode
                    if (childData == null || !childData.matchParentSize) {
                        val placeable: Placeable = measurable.measure(childConstraints)
                        placeables[index] = placeable
                        boxWidth.element = Math.max(boxWidth.element, placeable.width)
                        boxHeight.element = Math.max(boxHeight.element, placeable.height)
                    } else {
                        hasMatchParentSizeChildren = true
                    }
                }

                if (hasMatchParentSizeChildren) {
                    val boxWidthConstraint: Int
                    // If the width reached Int.MAX_VALUE, the second-pass minimum becomes 0 while
                    // the maximum stays Int.MAX_VALUE. This keeps such children from being forced
                    // to an unbounded size. The height branch below does the same.
                    if (boxWidth.element != Int.MAX_VALUE) {
                        boxWidthConstraint = boxWidth.element
                    } else {
                        boxWidthConstraint = 0
                    }

                    val boxHeightConstraint: Int
                    if (boxHeight.element != Int.MAX_VALUE) {
                        boxHeightConstraint = boxHeight.element
                    } else {
                        boxHeightConstraint = 0
                    }

                    // For example, a box of 200 by 120 gives min = max = 200 wide and min = max =
                    // 120 high, so matchParentSize children fill the box exactly.
                    childConstraints = ConstraintsBuilder.constraints(boxWidthConstraint, boxWidth.element, boxHeightConstraint, boxHeight.element)

                    // Runs only after the box size is settled, so these children never change it.
                    for (index in 0 until measurables.size) {
                        val measurable: Measurable = measurables.get(index)
                        val childData: BoxChildDataNode? = measurable.parentData as? BoxChildDataNode
                        if (childData != null && childData.matchParentSize) {
                            placeables[index] = measurable.measure(childConstraints)
                        }
                    }
                }

                return layout(boxWidth.element, boxHeight.element, emptyMap(), MultiCaseLambda(placeables, measurables, this, boxWidth, boxHeight, this@BoxMeasurePolicy, 0) as (PlacementScope) -> Unit)
            }
        }
    }

    public override fun hashCode(): Int {
        return this.alignment.hashCode() * 31 + this.propagateMinConstraints.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BoxMeasurePolicy) {
            return false
        } else if (this.alignment != other.alignment) {
            return false
        } else {
            return this.propagateMinConstraints == other.propagateMinConstraints
        }
    }

    public override fun toString(): String {
        return "BoxMeasurePolicy(alignment=${this.alignment}, propagateMinConstraints=${this.propagateMinConstraints})"
    }
}
