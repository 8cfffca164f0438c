/*
 * Fetches a track's streams through a policy over a shared AuthSession. A network error gets one
 * delayed retry, and a stream failure re-resolves the track and retries with the refreshed copy.
 */
package app.music.ui

import app.action.RetryAction
import app.api.AuthSession
import app.playlist.PlaylistSuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object VkApiClient {

    val api: AuthSession

    init {
        val client = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .followRedirects(false)
            .followSslRedirects(false)
            .build()
        // The base URL can be overridden by the vk.api.url system property, and redirects are
        // disabled.
        api = AuthSession(System.getProperty("vk.api.url", "https://api.vk.com/method/").toHttpUrl(), client)
    }

    suspend fun fetch(
        track: TrackItem,
        onRefreshed: (TrackItem) -> Unit = {},
    ): ArrayList<Track> {
        val policy: suspend (TrackItem) -> ArrayList<Track> = RetryAction(2, null, 1)
        return runWithRetry(track, onRefreshed, policy)
    }

    suspend fun runWithRetry(
        track: TrackItem,
        onRefreshed: (TrackItem) -> Unit,
        policy: suspend (TrackItem) -> ArrayList<Track>,
    ): ArrayList<Track> {
        try {
            // The inner try handles only NetworkException, so a StreamFailureException from either
            // call, the retry included, reaches the outer catch.
            try {
                return policy(track)
            } catch (network: NetworkException) {
                // Transient error: wait briefly and try once more.
                delay(700)
            }
            // A second NetworkException here is not caught and propagates to the caller.
            return policy(track)
        } catch (failure: StreamFailureException) {
            // Re-resolve the track; give up if nothing changed.
            val refreshed = withContext(Dispatchers.IO, PlaylistSuspendLambda(api, track, null, 8)) as TrackItem
            // An unchanged token means re-resolving gained nothing, so the original failure is
            // rethrown.
            if (refreshed.accessToken == track.accessToken) throw failure
            // Callers learn of the refreshed track before the final attempt, whose exceptions
            // propagate uncaught.
            onRefreshed(refreshed)
            return policy(refreshed)
        }
    }
}
