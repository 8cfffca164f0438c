// Shapes of foundation's internal legacy text-field state, which the copied text-field measure policy
// (LazyLayoutMeasurePolicy) names in a form the served library no longer has (its layout-result state and minimum
// height are private there). Nothing in the app creates them, so the policy is built but never runs.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.playlist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import kotlin.math.ceil
import kotlin.math.roundToInt
import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection

abstract class DataSpec {
    abstract val layoutResult: TextLayoutProxy?
    abstract val textDelegate: androidx.compose.foundation.text.TextDelegate
    abstract val layoutResultState: MutableState<TextLayoutProxy?>
    abstract var isLayoutResultStale: Boolean
    abstract val minHeightState: MutableState<Dp>
}

/** A text layout result with the coordinates of the field it was laid out in. */
class TextLayoutProxy(val value: TextLayoutResult, val coordinates: LayoutCoordinates?)

object Utils {
    /** Rounds a size in pixels up to whole pixels. */
    @JvmStatic fun ceilToInt(value: Float): Int = ceil(value).roundToInt()

    /** Tells the input session where the focused text is (private to the library). */
    @JvmStatic fun updateFocusedRect(state: DataSpec, value: app.input.FieldValue, offsetMapping: app.input.OffsetMap): Nothing =
        throw UnsupportedOperationException("library-internal text field state")
}

/** The legacy text field's prepared selection, as ResultMapper's key-command kinds read it. */
typealias PreparedSelection = TextFieldPreparedSelection
val TextFieldPreparedSelection.content: androidx.compose.ui.text.AnnotatedString get() = annotatedString
fun TextFieldPreparedSelection.previousBoundary(): Int? = getPreviousWordOffset()
fun TextFieldPreparedSelection.nextBoundary(): Int? = getNextWordOffset()
fun TextFieldPreparedSelection.previousLineBoundary(): Int? = getLineStartByOffset()
fun TextFieldPreparedSelection.nextLineBoundary(): Int? = getLineEndByOffset()

/** A TextRange in its packed form (start in the high half, end in the low), masked. */
infix fun androidx.compose.ui.text.TextRange.and(mask: Long): Long = ((start.toLong() shl 32) or (end.toLong() and 0xffffffffL)) and mask

object StringRegionSearch {
    /** The index after the character at index (foundation's findFollowingBreak). */
    @JvmStatic fun indexOf(index: Int, text: String): Int = text.findFollowingBreak(index)
}
