/*
 * Exposes the constraints of a constraint-aware box to its content. The raw packed constraints are
 * kept as given. maxWidth and maxHeight convert a bounded maximum to dp using the subcompose scope
 * as the density. align attaches box child data with the given alignment. Equality compares the
 * density and the constraints, the latter through Constraints.isEqual.
 */
package app.compose.layout

import measure.SubcomposeScope
import ui.Alignment
import ui.Modifier
import unit.Constraints
import unit.DensityReceiver
import unit.toDp

public class BoxWithConstraintsScopeImpl(density: SubcomposeScope, constraints: Long) {
    public final val density: DensityReceiver
    public final val constraints: Long

    init {
        // The subcompose scope is stored as the density receiver that the dp conversions below
        // use.
        this.density = density
        this.constraints = constraints
    }

    public val maxWidth: Float
        get() {
            // An unbounded maximum reports POSITIVE_INFINITY instead of converting the unbounded
            // pixel value to dp, so callers can test for infinity directly. maxHeight follows the
            // same rule.
            return if (Constraints.hasBoundedWidth(this.constraints))
                this.density.toDp(Constraints.maxWidth(this.constraints))
            else
                Float.POSITIVE_INFINITY
        }


    public val maxHeight: Float
        get() {
            return if (Constraints.hasBoundedHeight(this.constraints))
                this.density.toDp(Constraints.maxHeight(this.constraints))
            else
                Float.POSITIVE_INFINITY
        }


    public fun Modifier.align(alignment: Alignment): Modifier {
        // Appends to the existing modifier chain, so earlier modifiers on the receiver are kept.
        return this.then(BoxChildDataElement(alignment, false))
    }

    public override fun hashCode(): Int {
        return this.density.hashCode() * 31 + this.constraints.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BoxWithConstraintsScopeImpl) {
            return false
        } else if (this.density != other.density) {
            return false
        } else {
            return Constraints.isEqual(this.constraints, other.constraints)
        }
    }

    public override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=${this.density}, constraints=${Constraints.toString(this.constraints)})"
    }
}
