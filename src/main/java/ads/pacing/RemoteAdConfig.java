/*
 * Sets up the remote ad-config holder: an HTTP client with a five-second call timeout, a config
 * URL taken from a system property with a built-in fallback, a persistent percentage bucket, and
 * the last cached config. The bucket and the cached JSON are both read from the preference store,
 * so they survive restarts. A missing or invalid entry is replaced by a fresh or default value
 * instead of failing the constructor.
 */
package ads.pacing;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import parsing.ParseUtils;
import storage.PreferenceStore;

public final class RemoteAdConfig {
    public final int bucket;
    public final Function0<Long> configSource;

    public final String configUrl;
    public final OkHttpClient httpClient;
    public final PreferenceStore preferences;
    /**
     * Volatile, so a config written by one thread is visible to readers on other threads. It
     * starts as the parsed cached JSON, or as AdsConfig.DEFAULT when no JSON is stored or parsing
     * returns null.
     */
    public volatile AdsConfig config;

    public RemoteAdConfig(PreferenceStore preferences) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // five second timeout
        builder.callTimeout(5L, unit);
        OkHttpClient httpClient = builder.build();
        Function0<Long> configSource = ClockSourceC.instance;
        this.preferences = preferences;
        this.configUrl = System.getProperty("ads.config.url", "https://apps.example/music/ads-config.json");
        this.httpClient = httpClient;
        this.configSource = configSource;
        SharedPreferences prefs = (SharedPreferences) preferences.sharedPreferences;
        // A stored bucket is kept only if it parses as an int from 0 to 99, so "42" gives 42. A
        // value such as "150" or "abc", or no entry at all, draws a new random value and writes it
        // back, so every path ends in range and later starts reuse the same bucket.
        String bucketStr = prefs.getString("bucket", null);
        int bucket = -1;
        if (bucketStr != null) {
            Integer nullIt = StringsKt.toIntOrNull(bucketStr);
            if (nullIt != null) {
                int it = nullIt.intValue();
                boolean inRange = false;
                if (0 <= it && it < 100) {
                    inRange = true;
                }
                if (!inRange) {
                    nullIt = null;
                }
                if (nullIt != null) {
                    bucket = nullIt.intValue();
                } else {
                    int bucket2 = RangesKt.coerceIn(Random.Default.nextInt(100), 0, 99);
                    preferences.putString("bucket", String.valueOf(bucket2));
                    bucket = bucket2;
                }
            } else {
                int bucket3 = RangesKt.coerceIn(Random.Default.nextInt(100), 0, 99);
                preferences.putString("bucket", String.valueOf(bucket3));
                bucket = bucket3;
            }
        } else {
            int bucket4 = RangesKt.coerceIn(Random.Default.nextInt(100), 0, 99);
            preferences.putString("bucket", String.valueOf(bucket4));
            bucket = bucket4;
        }
        this.bucket = bucket;
        String jsonStr = prefs.getString("json", null);
        AdsConfig config = jsonStr != null ? ParseUtils.parseAdsConfig(jsonStr) : null;
        if (config == null) {
            config = AdsConfig.DEFAULT;
        }
        this.config = config;
    }
}
