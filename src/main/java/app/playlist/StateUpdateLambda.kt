package app.playlist

import androidx.compose.runtime.MutableState

/**
 * The completion callback ActionLambda kind 0 hands to its action (kind 1): the action's result ends the running flag
 * [state] (set true when the action started) and goes on to [onResult].
 */
class StateUpdateLambda(val onResult: (Any?) -> Any?, val state: MutableState<Any?>, val busyState: MutableState<Any?>, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        state.value = false
        onResult(result)
        return Unit
    }
}
