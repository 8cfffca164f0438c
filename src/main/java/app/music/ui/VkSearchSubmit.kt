/*
 * This string callback passes a submitted query, together with its captured states, stores,
 * request gate, session store and coroutine scope, to submitVkSearch.
 */
package app.music.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class VkSearchSubmit(
    val context: Context,
    val query: MutableState<String>,
    val searching: MutableState<MusicSearchState>,
    val results: MutableState<Boolean>,
    val session: MutableState<Boolean>,
    val artworkStore: ArtworkStore,
    val requestGate: VkSearchRequestGate,
    val sessionStore: VkSessionStore,
    val scope: CoroutineScope,
) : (String) -> Unit {
    override fun invoke(query: String) {
        // The invoke parameter named query hides the field of the same name. this.query passes the
        // MutableState, while the last argument is the submitted string.
        submitVkSearch(
            requestGate,
            scope,
            this.query,
            searching,
            artworkStore,
            results,
            sessionStore,
            context,
            session,
            query,
        )
    }
}
