package app.music.ui

import androidx.compose.runtime.MutableState

/** Setter of a form's value (kind 1): stores it in [first]. */
class StatePairSetter(val first: MutableState<Any?>, val second: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        first.value = value
    }
}

/** Dismissal of a form (kind 7): clears [first]. */
class StatePairAction(val first: MutableState<Any?>, val second: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        first.value = null
    }
}
