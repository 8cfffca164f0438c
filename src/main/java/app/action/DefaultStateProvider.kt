package app.action

import androidx.compose.runtime.mutableStateOf

/**
 * Initial values of the root screen's saved states: kind 21 the status text (empty), kind 22 the status flag (false).
 */
class DefaultStateProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        21 -> mutableStateOf("")
        else -> mutableStateOf(false)
    }
}
