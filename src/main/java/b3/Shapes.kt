// Shapes of library-internal classes that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// classes are internal to the Compose libraries; nothing in the app creates these, so that branch is built but never runs.
package b3

/** A holder of a pausable composition's counter. */
abstract class r_2 {
    abstract val d: Any?
}

/** TextStyle.copy(color, fontSize, fontWeight, ...); only the font weight is taken here, the other arguments are left out by the mask. */
fun androidx.compose.ui.text.TextStyle.Companion.a(style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: Any?,
        letterSpacing: Long, background: Long, decoration: Any?, mask: Int): androidx.compose.ui.text.TextStyle = style.copy(fontWeight = fontWeight)
