@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Foundation's legacy text-field cursor, in the merged lambda classes the copied cursor modifier builds.
package app.action

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect bodies kept in one class, run as LaunchedEffect's block; kind 5 shows the cursor and starts its blinking
 * ([first] is the CursorAnimationState).
 */
class SuspendLambdaSwitch(@JvmField val first: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    private val body: suspend CoroutineScope.() -> Unit = {
        when (kind) {
            5 -> (first as CursorAnimationState).snapToVisibleAndAnimate()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope as CoroutineScope, continuation as Continuation<Unit>)
}

/**
 * Draw-with-content blocks kept in one class; kind 1 draws the text field's cursor: the content, then a line of the
 * cursor brush at the selection's start (through the offset mapping), faded by the blink animation's alpha.
 */
class DrawLambdaSwitch(
    @JvmField val animation: Any?, @JvmField val offsetMapping: Any?, @JvmField val value: Any?, @JvmField val state: Any?,
    @JvmField val brush: Any?, @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as ContentDrawScope
        draw.drawContent()
        val alpha = (animation as CursorAnimationState).cursorAlpha
        if (alpha != 0f) {
            val offset = (offsetMapping as OffsetMapping).originalToTransformed((value as TextFieldValue).selection.start)
            val rect = (state as LegacyTextFieldState).layoutResult?.value?.getCursorRect(offset) ?: Rect(0f, 0f, 0f, 0f)
            val width = with(draw) { CursorThickness.toPx() }
            val x = (rect.left + width / 2).coerceAtMost(draw.size.width - width / 2)
            draw.drawLine(brush as Brush, Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = alpha)
        }
        return Unit
    }

    private companion object {
        val CursorThickness = 2.dp
    }
}
