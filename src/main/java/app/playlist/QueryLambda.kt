package app.playlist

import android.database.sqlite.SQLiteDatabase
import app.music.ui.OnboardingScreens.loadDownloads

/** Kind 25: the accounts of the offline downloads, newest first. */
@Suppress("UNUSED_PARAMETER")
class QueryLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(database: Any?): Any? = (database as SQLiteDatabase).loadDownloads().map { it.account }.distinct()
}
