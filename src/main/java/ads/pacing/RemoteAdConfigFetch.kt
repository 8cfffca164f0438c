package ads.pacing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import parsing.ParseUtils
import java.io.IOException

/**
 * Downloads the config from configUrl; a valid one replaces the current config and is cached with its fetch time
 * ("json" and "fetched_at"). A failed or invalid download keeps what there is.
 */
internal suspend fun RemoteAdConfig.fetch() {
    val body = withContext(Dispatchers.IO) {
        try {
            httpClient.newCall(Request.Builder().url(configUrl).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: IOException) {
            null
        }
    } ?: return
    val parsed = ParseUtils.parseAdsConfig(body) ?: return
    config = parsed
    preferences.putString("json", body)
    preferences.putString("fetched_at", configSource().toString())
}
