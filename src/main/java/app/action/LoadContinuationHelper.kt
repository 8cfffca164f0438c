package app.action

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/** Writes what a callback receives into [state]: kind 6 a text field's value, kind 17 a node's bounds in the root. */
class LoadContinuationHelper(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = if (kind == 17) (value as LayoutCoordinates).boundsInRoot() else value
    }
}
