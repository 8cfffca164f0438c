package app.music.ui

import android.content.Context
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp

// The VK account goes by several names in the code; all are the session's Account.
typealias Account = app.music.session.Account
typealias VkAccount = app.music.session.Account
typealias VkSession = app.music.session.Account
typealias TrackItem = app.music.session.Account
typealias Track = StreamTrack
typealias DownloadItem = OfflineEntry
// The API's failures: an expired session is the stream failure the client re-resolves, a temporary one the network
// failure it retries, a refusal the download failure.
typealias VkSessionExpiredException = StreamFailureException
typealias SessionExpiredException = StreamFailureException
typealias VkUnavailableException = NetworkException
typealias VkAccessDeniedException = DownloadException

enum class VkErrorKind { EXPIRED, DENIED, TEMPORARY, OTHER }

/** The merged track list and the selected track's index in it (-1 if absent). */
data class TrackSearchResult(val tracks: List<Track>, val index: Int)

object TrackText {
    fun clean(value: String): String = HtmlEntities.decodeEntities(value)
}

/** Height of the bars drawn over the bottom of the screen, which lists pad below their last item. */
val LocalBottomInset = compositionLocalOf { 0.dp }

/** The signed-in VK account, kept in the prefs file "vk_session". */
class VkSessionStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("vk_session", Context.MODE_PRIVATE)

    /** The account as last synced with the file. */
    @Volatile var current: Account? = readSession()

    fun readSession(): Account? {
        val token = prefs.getString("token", null) ?: return null
        return prefs.getString("user_id", null)?.let { Account(token, it) }
    }

    fun sync() { current = readSession() }

    fun writeSession(account: Account) {
        prefs.edit().putString("token", account.token).putString("user_id", account.userId).commit()
        current = account
    }

    /** Clears the stored session only while it is still [account], so a newer sign-in survives. */
    fun clearIfMatches(account: Account) {
        if (readSession() == account) prefs.edit().clear().commit()
        sync()
    }

    fun startResultSession(account: Account) = writeSession(account)

    fun currentAccount(): Account? = readSession()

    fun logout() { readSession()?.let(::clearIfMatches) }

    /** True while the login gate is asked for (sign-in without a stored session). */
    val signInRequested = androidx.compose.runtime.mutableStateOf(false)
}
