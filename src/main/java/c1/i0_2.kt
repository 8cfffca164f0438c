// R8-merged lambdas of the Compose libraries under one class; kind picks the body.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c1

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Places the measured text of a single-line field shifted left by the scroll offset; [width] is
 * the visible width given to the scroller as its container size, while [placeable] holds the full
 * text width.
 */
class i0_2(val owner: Any?, val scope: Any?, val placeable: Any?, val width: Int, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kind 2: placement of foundation's HorizontalScrollLayoutModifier, scrolled to keep the cursor in view.
        val modifier = owner as app.playlist.HorizontalScrollLayoutModifier
        val measureScope = scope as MeasureScope
        val placeable = placeable as Placeable
        val placementScope = p1 as Placeable.PlacementScope
        // The method is static, so the receiver is null; the layout result is null before the
        // first text layout, and the right-to-left flag and the full text width feed into where
        // the cursor rectangle lies.
        val cursorRect = cursorRectInScroller.invoke(
            null, measureScope as Density, modifier.cursorOffset, modifier.transformedText,
            (modifier.textLayoutResultProvider() as androidx.compose.foundation.text.TextLayoutResultProxy?)?.value,
            measureScope.layoutDirection == LayoutDirection.Rtl, placeable.width,
        ) as androidx.compose.ui.geometry.Rect
        val position = modifier.scrollerPosition as TextFieldScrollerPosition
        // Moves the stored offset so the cursor rectangle lies inside the visible width, given
        // that the text is placeable.width wide.
        position.update(Orientation.Horizontal, cursorRect, width, placeable.width)
        // The offset is rounded to whole pixels and negated: an offset of 12.6 places the text at
        // x = -13.
        with(placementScope) { placeable.placeRelative(-position.offset.roundToInt(), 0) }
        return Unit
    }

    /**
     * The method is looked up once, when the class is first used.
     */
    private companion object {
        /** The library's private getCursorRectInScroller, through its compiled accessor. */
        val cursorRectInScroller = Class.forName("androidx.compose.foundation.text.TextFieldScrollKt").getMethod(
            "access\$getCursorRectInScroller", Density::class.java, Int::class.javaPrimitiveType, TransformedText::class.java,
            TextLayoutResult::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        )
    }
}
