package app.playlist

import app.auth.AuthSession
import app.music.ui.Account
import kotlinx.coroutines.CoroutineScope

/** Kind 8 of the merged suspend block: the token refresh of PlaylistSuspendLambda.kt, as the VK client launches it. */
internal class PlaylistSuspendLambda(private val api: AuthSession, private val account: Account, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    /** Kind 8: the account with a refreshed token, or unchanged. */
    override suspend fun invoke(scope: CoroutineScope): Any? = resolveAccountPlaylist(api, account)
}
