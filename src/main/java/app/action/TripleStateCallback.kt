package app.action

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Result of the root prompt (kind 8): stores the value as the status text, raises the status flag and closes the
 * prompt. The holders are the root screen's saved mutable states.
 */
class TripleStateCallback(
    val textState: State<Any?>,
    val flagState: State<Any?>,
    val promptState: State<Any?>,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (textState as MutableState<Any?>).value = value
        (flagState as MutableState<Any?>).value = true
        (promptState as MutableState<Any?>).value = false
    }
}
