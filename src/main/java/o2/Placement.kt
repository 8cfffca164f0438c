// Obfuscated names of androidx.compose.ui.layout's Placeable and its placement scope.
package o2

import androidx.compose.ui.layout.Placeable

typealias c1_2 = Placeable
typealias b1_2 = Placeable.PlacementScope

/** The placement scope's calls in compiled form (the scope has no companion, so they stand here). */
object PlacementCalls {
    /** placeRelative(placeable, x, y) with the default zIndex. */
    @JvmStatic fun k(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }

    /** place(placeable, x, y) with the default zIndex. */
    @JvmStatic fun i(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.place(x, y) }

    /** placeRelativeWithLayer(placeable, x, y) with the default zIndex and layer block. */
    @JvmStatic fun m(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelativeWithLayer(x, y) }

    /** placeWithLayer(placeable, x, y, zIndex, layerBlock); bit 3 of [mask] takes zIndex's default, bit 4 the layer block's. */
    @JvmStatic fun s(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, mask: Int) =
        with(scope) {
            @Suppress("UNCHECKED_CAST")
            val block = if (mask and 16 != 0 || layerBlock == null) ({ _: androidx.compose.ui.graphics.GraphicsLayerScope -> })
                else layerBlock as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit
            placeable.placeWithLayer(x, y, 0f, block)
        }
}
