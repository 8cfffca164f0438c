/*
 * This no-argument callback passes its captured signed-in flag, submit callback, query state and
 * tab state to ListScreen.submitSearch each time it is invoked.
 */
package app.music.ui

import androidx.compose.runtime.MutableState

class SearchSubmitAction(
    val isVk: Boolean,
    val onSubmit: (String) -> Unit,
    val query: MutableState<String>,
    val searching: MutableState<SearchTab>,
) : () -> Unit {
    override fun invoke() {
        ListScreen.submitSearch(
            signedIn = isVk,
            onSubmit = onSubmit,
            query = query,
            tab = searching,
        )
    }
}
