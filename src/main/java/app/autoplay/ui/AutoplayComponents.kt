package app.autoplay.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import c1.compose

/** The marquee title's parts ([AutoplayHeader]): the gap before the repeated title and the one-line title. */
object AutoplayComponents {
    /** Gap in dp between the title and its repeated copy (the scroll distance adds it too). */
    @JvmField val marqueeSpacing: Float = 32f

    /** The title on one line, never wrapped, in [color] (packed). */
    @JvmStatic fun singleLineText(text: String, style: TextStyle, color: Long, composer: Composer, changed: Int) = compose(composer) {
        Text(text, color = Color(color.toULong()), style = style, maxLines = 1, softWrap = false)
    }
}
