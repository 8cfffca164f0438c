package app.music.ui

import android.content.Context
import android.content.SharedPreferences
import app.ui.home.hostSetting
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The podcast settings (prefs file "podcasts"): followed feeds ("follows"), playback speed ("speed"), each
 * episode's resume position ("position_<id>"), each feed's refresh time ("refreshed_<file>"), and the folder of
 * stored feeds.
 */
class PodcastPreferences(context: Context) {
    @JvmField val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("podcasts", Context.MODE_PRIVATE)
    val preferences: SharedPreferences get() = prefs
    val feedDir = File(context.applicationContext.filesDir, "podcast-feeds")

    val follows: Set<String> get() = follows()
    fun follows(): Set<String> = prefs.getStringSet("follows", emptySet()).orEmpty().toSet()

    val speed: Float get() = prefs.getFloat("speed", 1f)

    fun positionMs(id: String): Long = prefs.getLong("position_$id", 0L)
    fun getPosition(id: String): Long = positionMs(id)
    fun savePosition(positionMs: Long, durationMs: Long, id: String) {
        prefs.edit().putLong("position_$id", positionMs).apply()
    }

    /** True when the feed was never stored or its copy is older than [REFRESH_INTERVAL_MS]. */
    fun needsRefresh(url: String): Boolean =
        System.currentTimeMillis() - prefs.getLong("refreshed_" + ListScreen.feedFileName(url), 0L) > REFRESH_INTERVAL_MS

    companion object {
        const val REFRESH_INTERVAL_MS = 6 * 60 * 60 * 1000L

        /** The catalogue's feeds, in its order. */
        @JvmField val defaultPodcastIds: ArrayList<String> = PodcastFeeds.feeds.mapTo(ArrayList()) { it.feed }
        val allowedFeedUrls: Set<String> = defaultPodcastIds.toSet()

        /** Feed requests go to the feed's host unless the setting podcast.feed.address names another host:port. */
        val client: OkHttpClient = OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).hostSetting("podcast.feed.address").build()
    }
}
