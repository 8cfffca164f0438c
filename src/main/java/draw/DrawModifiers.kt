/*
 * Lets callers that hold an untyped function add a drawWithContent modifier; the block receives
 * the ContentDrawScope.
 */
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object DrawModifiers {
    /** Modifier.drawWithContent(block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun drawWithContent(modifier: Modifier, block: Function1<Any?, Any?>): Modifier =
        modifier.drawWithContent { block(this as ContentDrawScope) }
}
