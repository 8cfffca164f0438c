package app.compose

import androidx.compose.runtime.MutableState

/** Kind 3: a dialog's cancel button hides the dialog. */
class LazyIndexLambda(val state: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
