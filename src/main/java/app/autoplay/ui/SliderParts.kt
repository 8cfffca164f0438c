// Draw block and restart of PlayerUi.showSlider.
package app.autoplay.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The track in trackColor, filled to value in fillColor; the thumb in thumbColor while enabled. */
class SliderTrackDraw(
    val trackColor: Long,
    val buffered: Float?,
    val value: Float,
    val enabled: Boolean,
    val fillColor: Long,
    val thumbColor: Long
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        // Half the height as corner radius rounds both ends fully, so an 8 px tall track gets 4 px
        // caps.
        val radius = CornerRadius(draw.size.height / 2)
        // Colours arrive packed in a Long and are rebuilt from its raw bits.
        draw.drawRoundRect(Color(trackColor.toULong()), cornerRadius = radius)
        // Clamping means a 200 px track at value 0.25 fills 50 px, and out-of-range values fill
        // nothing or the whole width.
        val filled = draw.size.width * value.coerceIn(0f, 1f)
        draw.drawRoundRect(Color(fillColor.toULong()), size = Size(filled, draw.size.height), cornerRadius = radius)
        // The thumb has the track's half-height as radius and is centred on the fill's right edge,
        // so it follows the value.
        if (enabled) draw.drawCircle(Color(thumbColor.toULong()), draw.size.height / 2, Offset(filled, draw.size.height / 2))
        return Unit
    }
}

/**
 * Restart block that calls showSlider again with the arguments it captured.
 */
class SliderRecompose(
    val value: Float, val onValueChange: md.c_2, val modifier: q1.s_2?, val onValueChangeFinished: md.a_2,
    val enabled: Boolean, val minRadius: Float, val maxRadius: Float, val inactiveTrackColor: Long,
    val activeTrackColor: Long, val thumbColor: Long, val changed: Int, val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The flags passed at restart are ignored; the stored ones, with bit 0 set, go through
     * c1.j_2.I instead.
     */
    override fun invoke(composer: Composer, ignored: Int) = PlayerUi.showSlider(
        value, onValueChange, modifier, onValueChangeFinished, enabled, minRadius, maxRadius, inactiveTrackColor,
        activeTrackColor, thumbColor, composer, c1.j_2.I(changed or 1), defaults
    )
}
