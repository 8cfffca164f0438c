package app.music.ui

import androidx.compose.runtime.State

/** Reads a screen's current item back from its state (kinds 11 and 12: the session handler's still-current check). */
class StateResetAction2(val state: State<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
