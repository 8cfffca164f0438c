/*
 * Runs one of four suspend bodies chosen by the index fixed at construction: case 0 downloads the
 * station catalogue and parses it into a StationGenreListing, case 1 refreshes the ads config and
 * reports success as a Boolean, case 2 returns the Choreographer and any other index returns Unit.
 * invoke builds a fresh instance through create with the same index and runs invokeSuspend on it
 * at once. None of the bodies has a suspension point, so each returns its result directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.music.ui

import android.view.Choreographer
import ads.pacing.AdManager
import app.ui.home.*
import parsing.ParseUtils as IoUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Shared body of several suspend blocks, picked by [stateIndex]:
 * 0 loads the radio station catalogue, 1 refreshes the remote ads config,
 * 2 returns the current thread's [Choreographer], anything else does nothing.
 */
internal class RadioFetchCoroutine(val stateIndex: Int, ContinuationImpl: Continuation<*>?) :
    SuspendLambda(2, ContinuationImpl as Continuation<Any?>?),
    (Any?, Any?) -> Any? {

    /**
     * Only the index is carried over; the first argument is dropped, so no run sees any input
     * value.
     */
    override fun create(value: Any?, value1: Continuation<*>): Continuation<Unit> {
        return RadioFetchCoroutine(this.stateIndex, value1)
    }

    override fun invoke(value: Any?, value1: Any?): Any? {
        val coroutine = create(value, value1 as Continuation<*>) as RadioFetchCoroutine
        // Cases 0 to 2 pass the body's result back, while any other index runs the body and then
        // answers Unit.
        return when (stateIndex) {
            0, 1, 2 -> coroutine.invokeSuspend(Result.success(Unit))
            else -> {
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        when (this.stateIndex) {
            0 -> {
                // getOrThrow rethrows a failure handed in by the resumer before any network work
                // starts.
                value.getOrThrow()
                val deferred = r_2(6)
                deferred.w("https://de1.api.radio-browser.info/json/stations/search?countrycode=RU&hidebroken=true&limit=100&order=votes&reverse=true")
                deferred.s("User-Agent", "MusicVK-Prototype/1.0")
                val fetchAsync = deferred.k()
                val response = RadioStations2.httpClient.b(fetchAsync).e()
                // use closes the response whether this block returns or throws; an unsuccessful
                // status or a missing body is turned into an IOException.
                return response.use {
                    if (!response.b()) {
                        throw IOException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0440\u0430\u0434\u0438\u043e")
                    }
                    val body = response.h
                        ?: throw IOException("\u041f\u0443\u0441\u0442\u043e\u0439 \u043e\u0442\u0432\u0435\u0442 \u043a\u0430\u0442\u0430\u043b\u043e\u0433\u0430")
                    // Read the whole body, refusing catalogues larger than 2 MiB.
                    val bytes = body.I().L().use { input ->
                                val output = ByteArrayOutputStream()
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val len = input.read(buffer)
                                    if (len < 0) break
                                    // The check runs before writing, so the total may reach
                                    // 2,097,152 bytes but not pass it: with 2,090,000 bytes held,
                                    // an 8192-byte read makes 2,098,192 and throws.
                                    if (output.size() + len > 2_097_152) {
                                        throw IOException("\u041e\u0442\u0432\u0435\u0442 \u043a\u0430\u0442\u0430\u043b\u043e\u0433\u0430 \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0431\u043e\u043b\u044c\u0448\u043e\u0439")
                                    }
                                    output.write(buffer, 0, len)
                                }
                                output.toByteArray()
                            }
                    val json = String(bytes, Charsets.UTF_8)
                    // The same decoded text is parsed twice, once for stations and once for
                    // genres, and both results go into the returned listing.
                    val list2 = RadioStations2.parseStations(json)
                    val genres = RadioStations2.parseStationGenres(json)
                    StationGenreListing(list2, genres)
                }
            }

            1 -> {
                value.getOrThrow()
                val configStore = AdManager.configStore
                var flag = false
                // With a blank URL nothing is fetched and the method returns false.
                if (configStore.configUrl.isNotBlank()) {
                    // runCatching turns any failure in the request or read into a null result, so
                    // this case does not throw from the fetch; an unsuccessful status also gives
                    // null.
                    val result = runCatching {
                        val deferred = r_2(6)
                        deferred.w(configStore.configUrl)
                        configStore.httpClient.b(deferred.k()).e().use { response ->
                            if (response.b()) response.h?.f() else null
                        }
                    }
                    val json = result.getOrNull()
                    if (json != null) {
                        val adsConfig = IoUtils.parseAdsConfig(json)
                        if (adsConfig != null) {
                            // The live config and the stored copy change only after parsing
                            // succeeds, so a bad download leaves both as they were; fetched_at
                            // stores the number from configSource.
                            configStore.config = adsConfig
                            configStore.preferences.putString("json", json)
                            configStore.preferences.putString("fetched_at", (configStore.configSource() as Number).toLong().toString())
                            flag = true
                        }
                    }
                }
                // True only when a config was fetched, parsed and stored.
                return flag
            }

            2 -> {
                value.getOrThrow()
                return Choreographer.getInstance()
            }

            else -> {
                value.getOrThrow()
                return Unit
            }
        }
    }
}
