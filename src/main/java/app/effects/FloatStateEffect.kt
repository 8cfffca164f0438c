package app.effects

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Effects on a float state, by kind; kind 5 sets the state back to zero (a tab bar's drag offset once the tab changed). */
class FloatStateEffect(val state: MutableFloatState, val continuation: Continuation<*>?, val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        state.floatValue = 0f
        return Unit
    }
}
