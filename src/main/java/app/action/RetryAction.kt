package app.action

import app.music.session.Account
import app.music.ui.StreamTrack
import app.music.ui.VkApiClient
import app.playlist.RequestCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The VK client's request policy (kind 1): the account's own tracks from audio.get, on the IO dispatcher. */
class RetryAction(private val arity: Int, private val completion: Any?, private val kind: Int) :
    suspend (Account) -> ArrayList<StreamTrack> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(account: Account): ArrayList<StreamTrack> =
        withContext(Dispatchers.IO, RequestCoroutine(account, VkApiClient.api, "audio.get", emptyMap())) as ArrayList<StreamTrack>
}
