package app.ui.home

import graphics.Color
import graphics.ColorConversions

/**
 * Turns a saved value back into a [Color]: `false` stands for an unspecified color, an Int for a color value.
 */
object ColorRestorer : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (value == false) {
            return Color(Color.unspecified)
        }
        // Any value other than false or an Int throws ClassCastException.
        return Color(ColorConversions.fromInt(value as Int))
    }
}
