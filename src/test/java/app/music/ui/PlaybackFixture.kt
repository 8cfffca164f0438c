/*
 * Gives playback tests a PrototypePlaybackService created in the test process and a
 * MediaController bound to it. `connect` runs before each test and `release` after it. `track`
 * writes a WAV and stores a COMPLETE row for it, either a download row or a podcast episode row.
 * `waitFor` advances the main looper while polling a condition. `savedCopy` and `wav` build
 * offline copies for other tests.
 */
package app.music.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.media3.common.MediaItem
import app.player2.PlayerState
import app.support.rememberPlayerState
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionToken
import dev.magicapps.music_vk.prototype.PrototypePlaybackService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playback.GlobalPlaybackFlags
import java.io.File
import java.util.concurrent.TimeUnit

/** A playback service and a controller connected to it, in the test's process. */
abstract class PlaybackFixture {
    protected val app = RuntimeEnvironment.getApplication()
    protected lateinit var service: PrototypePlaybackService
    protected lateinit var controller: MediaController

    @Before
    fun connect() {
        // The service is created directly, not started, so the test controls its lifetime.
        service = Robolectric.buildService(PrototypePlaybackService::class.java).create().get()
        val name = ComponentName(app, PrototypePlaybackService::class.java)
        // Binding to this component returns the service's own binder, which lets the SessionToken
        // below connect.
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        val future = MediaController.Builder(app, SessionToken(app, name)).buildAsync()
        // The controller future completes on the main looper, so waitFor has to advance it.
        waitFor { future.isDone }
        controller = future.get()
    }

    @After
    fun release() {
        controller.release()
        // The controller is released before the service is destroyed.
        service.onDestroy()
        // Shared flags are cleared so they do not carry into the next test.
        GlobalPlaybackFlags.clear()
    }

    /**
     * Polls up to 2000 times. Each round advances the main looper 10 ms and sleeps 10 ms, giving
     * about 20 seconds before it throws.
     */
    protected fun waitFor(condition: () -> Boolean) {
        repeat(2000) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** A track saved offline (a COMPLETE row of the downloads, or the episodes, database) whose audio is a short WAV. */
    protected fun track(id: String, millis: Int = 30000): StreamTrack {
        // Colons become underscores in the file name. For example, "vk:1_2" is written to
        // vk_1_2.wav.
        val file = File(app.filesDir, "vk-offline/${id.replace(':', '_')}.wav").apply { parentFile!!.mkdirs() }
        file.writeBytes(wav(millis))
        // The key is the 64-character hex SHA-256 of the id.
        val key = java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-256").digest(id.toByteArray()))
        val row = OfflineEntry(key, "1", id, "Title $id", "Artist", "COMPLETE", bytes = file.length(), total = file.length())
        // "podcast:" ids are stored in the episodes database, and every other id in the downloads
        // database.
        if (id.startsWith("podcast:")) PodcastOfflineStore(app).withDatabase { with(ListScreen) { it.saveDownload(row) } }
        else OfflineStorage(app).withDatabase { with(ListScreen) { it.saveDownload(row) } }
        return StreamTrack(id, "Title $id", "Artist", android.net.Uri.fromFile(file).toString())
    }

    protected fun playList(tracks: List<StreamTrack>, picked: StreamTrack) {
        // Plays `picked` inside `tracks`, passing empty collections and fresh states for the other
        // arguments.
        PlayerActions.playTrackInContext(controller, tracks, emptyList<Any>(), ArrayList<Any>(), emptyMap<String, Any>(), ArrayList<Any>(), androidx.compose.runtime.mutableStateOf(false), androidx.compose.runtime.mutableStateOf(null), picked)
    }
}

/** A complete saved copy of a 30-second tone for [account], its key [key] 64 times, with its file. */
fun savedCopy(key: Char, title: String, account: String = "42"): OfflineEntry {
    val storage = OfflineStorage(org.robolectric.RuntimeEnvironment.getApplication())
    val audio = wav(30_000)
    // For example, key 'f' gives the id "vk:1_f" and a key of 64 f's.
    val entry = OfflineEntry(key.toString().repeat(64), account, "vk:1_$key", title, "Band", "COMPLETE", bytes = audio.size.toLong(), total = audio.size.toLong())
    // This writes the finished (not partial) file for the key.
    ListScreen.audioFileFor(storage.rootDir, entry.key, false).apply { parentFile!!.mkdirs(); writeBytes(audio) }
    storage.withDatabase { db -> with(ListScreen) { db.saveDownload(entry) } }
    return entry
}

/** A WAV (16-bit mono PCM at 8 kHz) of [millis] milliseconds. */
fun wav(millis: Int): ByteArray {
    // At 8000 frames a second, 30000 ms gives 240000 frames, or 480000 data bytes.
    val frames = 8000 * millis / 1000
    // The header is 44 bytes. The RIFF size is 36 plus the data size, then a 16-byte fmt chunk:
    // PCM (1), one channel, 8000 Hz, 16000 bytes a second, 2-byte frames, 16 bits.
    val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(36 + frames * 2).put("WAVEfmt ".toByteArray()).putInt(16)
        .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(frames * 2)
    // The sample bytes repeat 0 to 49 after the header.
    return header.array() + ByteArray(frames * 2) { (it % 50).toByte() }
}
