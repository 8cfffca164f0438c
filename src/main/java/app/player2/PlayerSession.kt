package app.player2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The player session shared by the screens: the state waiting to be applied, the state in use, and
 * the ready flag. reset() clears both states and the flag.
 */
object PlayerSession {
    @JvmField
    val pendingState: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val activeState: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val readyFlag: ReadyFlag = ReadyFlag()

    @JvmStatic
    fun reset() {
        pendingState.value = null
        activeState.value = null
        readyFlag.set(null, false)
    }
}
