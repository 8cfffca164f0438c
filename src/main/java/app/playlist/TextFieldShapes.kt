// Shapes of foundation's internal legacy text-field state, which the copied text-field measure policy
// (LazyLayoutMeasurePolicy) names in a form the served library no longer has (its layout-result state and minimum
// height are private there). Nothing in the app creates them, so the policy is built but never runs.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.playlist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import kotlin.math.ceil
import kotlin.math.roundToInt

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
