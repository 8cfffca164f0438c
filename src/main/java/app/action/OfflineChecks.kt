package app.action

import android.database.sqlite.SQLiteDatabase
import app.music.ui.DialogHost
import app.music.ui.OnboardingScreens.loadDownloads
import app.music.ui.PodcastOfflineStore

/** A blocking body that OfflineSyncLambda kind 12 runs interruptibly. */
typealias BlockingCall = () -> Any?

/** Kind 26: the account's downloads in the offline database. */
@Suppress("UNUSED_PARAMETER")
class AccountQueryLambda(val host: DialogHost, val kind: Int, val account: String) : (Any?) -> Any? {
    override fun invoke(database: Any?): Any? = (database as SQLiteDatabase).loadDownloads().filter { it.account == account }
}

/** Kind 7: true when the item (its media id "offline:<key>" or its source id) is saved COMPLETE for the account. */
@Suppress("UNUSED_PARAMETER")
class OfflineTrackCheck(val mediaId: String, val account: String, val host: DialogHost, val uri: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(database: Any?): Any? = (database as SQLiteDatabase).loadDownloads().any {
        it.account == account && it.state == "COMPLETE" && (mediaId == "offline:" + it.key || mediaId == it.sourceId)
    }
}

/** Kind 7: true when the episode with this media id is saved COMPLETE. */
@Suppress("UNUSED_PARAMETER")
class OfflineEpisodeCheck(val mediaId: String, val store: PodcastOfflineStore, val uri: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(database: Any?): Any? = (database as SQLiteDatabase).loadDownloads().any { it.state == "COMPLETE" && it.sourceId == mediaId }
}
