package app.player2

import androidx.compose.runtime.mutableStateMapOf

/** Ready flags kept per owner in snapshot state; the null owner is the session-wide flag. */
class ReadyFlag {
    private val flags = mutableStateMapOf<Any?, Boolean>()

    fun set(owner: Any?, value: Boolean) {
        flags[owner] = value
    }
}
