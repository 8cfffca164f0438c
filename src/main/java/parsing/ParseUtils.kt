// Parses the remote ads config JSON (org.json); the field names are AdsConfig's.
package parsing

import ads.pacing.AdsConfig
import ads.pacing.FirstSessionMode
import ads.pacing.FlagConfig
import ads.pacing.InterstitialConfig
import ads.pacing.RewardedConfig
import ads.pacing.TriggerConfig
import org.json.JSONException
import org.json.JSONObject

internal object ParseUtils {
    /** The config in [json], or null when it is not a valid ads config. */
    @JvmStatic
    fun parseAdsConfig(json: String): AdsConfig? = try {
        // Malformed text, a missing required key or a value of the wrong type throws
        // JSONException, which is caught below, so one bad field rejects the whole config.
        val root = JSONObject(json)
        val i = root.getJSONObject("interstitial")
        val t = i.getJSONObject("triggers")
        // The A/B list, mrecSlot and rewarded blocks are optional: the opt calls return null when
        // they are absent, and defaults are used below.
        val ab = i.optJSONArray("firstSessionAb")
        val mrec = root.optJSONObject("mrecSlot")
        val r = root.optJSONObject("rewarded")
        // For example, a config without mrecSlot gets FlagConfig(false, 0), and a rewarded block
        // without adFreeMin or homeButton gets 15 and true; a missing vkLoginEnabled becomes true.
        AdsConfig(
            version = root.getInt("version"),
            enabled = root.getBoolean("enabled"),
            minAppVersion = root.getInt("minAppVersion"),
            interstitial = InterstitialConfig(
                capPerDay = i.getDouble("capPerDay"),
                capPerSession = i.getInt("capPerSession"),
                minGapSec = i.getInt("minGapSec"),
                firstSession = mode(i.getString("firstSession")),
                firstSessionAb = if (ab == null) emptyList() else (0 until ab.length()).map { mode(ab.getString(it)) },
                triggers = TriggerConfig(t.getBoolean("playTap"), t.getBoolean("saveOffline"), t.getBoolean("tab")),
                reviewGuardMin = i.getInt("reviewGuardMin"),
                firstSongSec = i.getInt("firstSongSec"),
                sessionGapMin = i.getInt("sessionGapMin"),
            ),
            mrecSlot = if (mrec == null) FlagConfig(false, 0) else FlagConfig(mrec.getBoolean("enabled"), mrec.getInt("rolloutPct")),
            rewarded = if (r == null) RewardedConfig() else RewardedConfig(
                r.getBoolean("enabled"), r.getInt("rolloutPct"), r.getString("adUnitId"), r.optInt("adFreeMin", 15),
                r.optBoolean("homeButton", true),
            ),
            vkLoginEnabled = root.optBoolean("vkLoginEnabled", true),
        )
    } catch (e: JSONException) {
        null
    } catch (e: IllegalArgumentException) {
        // mode() throws this for an unknown label, so an unrecognised firstSession mode also
        // yields null rather than a crash.
        null
    }

    /**
     * Compares the label exactly, case included, with each FirstSessionMode entry's label; the
     * first match is returned.
     */
    private fun mode(label: String): FirstSessionMode =
        FirstSessionMode.entries.firstOrNull { it.label == label } ?: throw IllegalArgumentException(label)
}
