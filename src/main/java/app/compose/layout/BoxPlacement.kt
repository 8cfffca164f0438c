/*
 * Places a measured box child by calling foundation's own placeInBox through reflection, so
 * children are aligned as Box aligns them.
 */
package app.compose.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/** Places a box child by the box's alignment or the child's own: foundation's placeInBox, reached by reflection. */
object BoxPlacement {
    /**
     * Looked up once, when the object first loads; if the class or accessor is absent, that first
     * use fails with an error.
     */
    private val placeInBox = Class.forName("androidx.compose.foundation.layout.BoxKt").getMethod(
        "access\$placeInBox", Placeable.PlacementScope::class.java, Placeable::class.java, Measurable::class.java,
        LayoutDirection::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Alignment::class.java,
    )

    @JvmStatic
    fun placeChild(scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection,
                   boxWidth: Int, boxHeight: Int, alignment: Alignment) {
        // The receiver is null because the accessor is static; the boxed ints are unboxed to its
        // primitive parameters.
        placeInBox.invoke(null, scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
    }
}
