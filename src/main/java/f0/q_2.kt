package f0

import androidx.compose.ui.layout.Placeable

/**
 * Placement blocks that capture a width and a placeable. Kind 2 centres the placeable over [width] (a child measured
 * wider than the width it reports sticks out equally on both sides); the only kind the built code creates.
 */
class q_2(@JvmField val width: Int, @JvmField val kind: Int, @JvmField val placeable: Placeable) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as Placeable.PlacementScope
        with(scope) { placeable.placeRelative((width - placeable.width) / 2, 0) }
        return Unit
    }
}
