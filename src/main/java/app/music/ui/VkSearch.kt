package app.music.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.playlist.RequestCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

typealias MusicSearchState = LoadingState<List<StreamTrack>>

/** Numbers search requests, so the answer to an earlier query never replaces a later one's. */
class VkSearchRequestGate {
    private var latest = 0L
    fun open(): Long = ++latest
    fun isLatest(request: Long): Boolean = request == latest
}

/** The artwork the search screen shows beside results (held by the screen, passed through). */
class ArtworkStore

/**
 * Searches VK (audio.search) for [text] with the stored session: [state] goes Loading, then Success or Error(text).
 * Without a session, or when the server calls it expired (the session is then cleared), [signedIn] turns false.
 */
@Suppress("UNCHECKED_CAST")
fun submitVkSearch(
    gate: VkSearchRequestGate, scope: CoroutineScope, lastQuery: MutableState<String>, state: MutableState<MusicSearchState>,
    artworkStore: ArtworkStore, loading: MutableState<Boolean>, sessionStore: VkSessionStore, context: Context,
    signedIn: MutableState<Boolean>, text: String,
) {
    val session = sessionStore.readSession() ?: run { signedIn.value = false; return }
    val request = gate.open()
    lastQuery.value = text
    state.value = LoadingState.Loading
    loading.value = true
    scope.launch {
        val result: MusicSearchState = try {
            LoadingState.Success(withContext(Dispatchers.IO, RequestCoroutine(session, VkApiClient.api, "audio.search", mapOf("q" to text))) as List<StreamTrack>)
        } catch (e: CancellationException) {
            throw e
        } catch (e: VkSessionExpiredException) {
            sessionStore.clearIfMatches(session)
            signedIn.value = false
            LoadingState.Error(text)
        } catch (e: Exception) {
            LoadingState.Error(text)
        }
        if (gate.isLatest(request)) {
            state.value = result
            loading.value = false
        }
    }
}
