package app.music.ui

import androidx.compose.runtime.MutableState

/** Setter of a value from a pair of states: 5 stores it in [first] and opens the playlists section in [second] (the home tab's playlist row); 1 and 4 store it in [first] and set [second] true (1: the search field's query opens the search page; 4: opens a row's menu); 6 stores it in [second]. */
@Suppress("UNCHECKED_CAST")
class StatePairSetter(val first: MutableState<*>, val second: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1, 4 -> { (first as MutableState<Any?>).value = value; (second as MutableState<Any?>).value = true }
            5 -> { (first as MutableState<Any?>).value = value; (second as MutableState<Any?>).value = LibrarySection.PLAYLISTS }
            6 -> (second as MutableState<Any?>).value = value
            else -> (first as MutableState<Any?>).value = value
        }
    }
}

/** Dismissal of a form (kind 7): clears [first]. */
class StatePairAction(val first: MutableState<*>, val second: MutableState<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (first as MutableState<Any?>).value = null
    }
}
