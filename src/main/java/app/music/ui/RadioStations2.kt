package app.music.ui

import app.ui.home.hostSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONArray
import java.util.concurrent.TimeUnit
import app.music.ui.OnboardingScreens.isValidMediaUrl
import app.music.ui.OnboardingScreens.validImageUrl

typealias RadioStns2 = RadioStations2
typealias RadioStations = GenreTags

/** The online station directory (radio-browser's JSON station list): its client and parsers. */
object RadioStations2 {
    /** Requests go to the directory's host unless the setting radio.directory.address names another host:port. */
    val httpClient: OkHttpClient = OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).hostSetting("radio.directory.address").build()

    /** Fetches the directory (RadioFetchCoroutine index 0) off the main thread. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadStations(): StationGenreListing =
        withContext(Dispatchers.IO, RadioFetchCoroutine(0, null) as suspend CoroutineScope.() -> Any?) as StationGenreListing

    /** The stations with a playable https stream, as "radio:<uuid>" tracks; the artist is left for the caller. */
    fun parseStations(json: String): ArrayList<StreamTrack> {
        val array = JSONArray(json)
        val stations = ArrayList<StreamTrack>()
        for (i in 0 until array.length()) {
            val station = array.optJSONObject(i) ?: continue
            val id = "radio:" + station.optString("stationuuid")
            val url = station.optString("url_resolved").ifBlank { station.optString("url") }
            val name = station.optString("name").trim().take(300)
            if (name.isEmpty() || !isValidMediaUrl(id, url)) continue
            stations.add(StreamTrack(id, name, "", url, validImageUrl(station.optString("favicon"))))
        }
        return stations
    }

    /** Each station id with the genre of the first keyword of GenreTags.genreTags found in its tags. */
    fun parseStationGenres(json: String): Map<String, Genre> {
        val array = JSONArray(json)
        val genres = LinkedHashMap<String, Genre>()
        for (i in 0 until array.length()) {
            val station = array.optJSONObject(i) ?: continue
            val tags = station.optString("tags").lowercase()
            GenreTags.genreTags.firstOrNull { tags.contains(it.first) }?.let { genres["radio:" + station.optString("stationuuid")] = it.second }
        }
        return genres
    }
}
