package app.music.ui

import androidx.compose.runtime.MutableState

/**
 * No-argument wrapper around submit. Only the captured flag, callback and states reach it.
 */
class SearchSubmitAction(
    val isVk: Boolean,
    val onSubmit: (String) -> Unit,
    val query: MutableState<String>,
    val searching: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        submit(
            isVk = isVk,
            onSubmit = onSubmit,
            query = query,
            searching = searching,
        )
    }
}
