package app.compose

import androidx.compose.runtime.MutableState

/** Sets a flag holder: kind 18 opens (true), kind 19 closes (false) the login screen of the sign-in gate. */
class StateToggleAction(val state: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 18
    }
}
