package app.playlist

import app.auth.AuthSession
import app.music.ui.Account
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import org.json.JSONObject

/** Token refresh, the part of PlaylistSuspendLambda.kt that the VK client needs (the rest waits on the playlist and player jobs). */
internal class PlaylistSuspendLambda(private val api: AuthSession, private val account: Account, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    /** Kind 8: the account with a refreshed token, or unchanged. */
    override suspend fun invoke(scope: CoroutineScope): Any? = resolveAccountPlaylist(api, account)
}

suspend fun resolveAccountPlaylist(fetchApi: AuthSession, account: Account): Account {
    // If the endpoint cannot be resolved, the account is returned as is.
    val url = fetchApi.baseUrl.resolve("auth.refreshToken") ?: return account
    val requestUrl = url.newBuilder()
        .addQueryParameter("access_token", account.accessToken)
        .addQueryParameter("v", "5.89")
        .build()
    val request = Request.Builder()
        .url(requestUrl)
        .header("User-Agent", "VKAndroidApp/5.40-3904")
        .build()
    // Any failure keeps the current account unchanged.
    val token = runCatching {
        fetchApi.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                null
            } else {
                val body = response.body?.string()
                // Malformed JSON, a missing response object and a blank token all give null.
                runCatching {
                    JSONObject(body ?: "").optJSONObject("response")
                        ?.optString("token")
                        ?.takeUnless { it.isBlank() }
                }.getOrNull()
            }
        }
    }.getOrNull()
    // A refreshed token keeps the same userId.
    return if (token != null) Account(token, account.userId) else account
}
