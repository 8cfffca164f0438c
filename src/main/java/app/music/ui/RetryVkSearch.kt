/*
 * Acts as a no-argument callback that reruns a failed VK search. It takes the query kept in the
 * error state and passes it, with all the captured states and stores, to submitVkSearch.
 */
package app.music.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class RetryVkSearch(
    private val context: Context,
    private val searchState: androidx.compose.runtime.MutableState<MusicSearchState>,
    private val resultsState: androidx.compose.runtime.MutableState<String>,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    private val errorState: androidx.compose.runtime.MutableState<Boolean>,
    private val artworkStore: ArtworkStore,
    private val requestGate: VkSearchRequestGate,
    private val sessionStore: VkSessionStore,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        val state = searchState.value
        // For any other state it does nothing, so firing it while a search is loading or has
        // results has no effect.
        if (state is LoadingState.Error) {
            submitVkSearch(
                requestGate,
                scope,
                resultsState,
                searchState,
                artworkStore,
                loadingState,
                sessionStore,
                context,
                errorState,
                state.query,
            )
        }
    }
}
