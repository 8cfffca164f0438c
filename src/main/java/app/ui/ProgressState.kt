// The float state that ActionDispatcher kinds 5 and 6 (references to its setter) write.
package app.ui

import androidx.compose.runtime.MutableFloatState

typealias ProgressState = MutableFloatState

/** Sets the state's float value. */
fun MutableFloatState.update(value: Float) {
    floatValue = value
}
