/*
 * Checks that the Local music section reads audio rows only after the read permission is granted,
 * and in both sort orders. HostMediaStore is registered as the MediaStore provider, so rows added
 * through the content resolver land in its in-memory table, and both the UI and LocalMediaLoader
 * query them from there. The test adds rows before the prompt finishes, grants the permission
 * while the activity is paused, and the resume makes the section query again. Favourite taps are
 * read back through LibraryPrefs.
 */
package app.music.ui

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import dev.magicapps.music_vk.prototype.ComposeProbe
import dev.magicapps.music_vk.prototype.PrototypeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The host's MediaStore audio table (the device's part; the app only reads it). */
class HostMediaStore : ContentProvider() {
    /**
     * `create(null)` opens an in-memory database, so every provider instance starts empty. The
     * columns match what addAudio writes.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE audio(_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, album_id INTEGER, _display_name TEXT, album TEXT, is_music INTEGER, _size INTEGER, date_added INTEGER)")
    }
    override fun onCreate() = true
    /**
     * Projection, selection, arguments and sort order pass straight to the table, so the caller's
     * filter and ordering decide what is returned.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = db.query("audio", p, s, a, null, null, o)
    /**
     * The returned URI ends in the new row's id. LocalMediaLoader's ids are built from that id.
     */
    override fun insert(uri: Uri, v: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("audio", null, v))
    override fun getType(uri: Uri) = null
    /**
     * Deletes and updates change nothing and report zero rows.
     */
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class LocalMusicTest {
    /**
     * Each row gets album_id 0, size 1000 and a display name of the title plus ".mp3". `music`
     * defaults to 1, and a row with 0 should stay hidden.
     */
    private fun addAudio(activity: PrototypeActivity, title: String, artist: String, added: Long, music: Int = 1) {
        activity.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("title", title); put("artist", artist); put("album_id", 0); put("_display_name", "$title.mp3")
            put("is_music", music); put("_size", 1000); put("date_added", added)
        })
    }

    @Test
    fun theLocalTileListsMediaStoreRowsOnlyWithPermissionInBothOrders() {
        Robolectric.setupContentProvider(HostMediaStore::class.java, MediaStore.AUTHORITY)
        val activity = ComposeProbe.launch()
        // The date_added values (beta 30, Gamma 20, Alpha 10) fix the newest-first order. The
        // padded artist checks whitespace collapsing.
        addAudio(activity, "beta", "  Two   Words ", 30)
        addAudio(activity, "Alpha", "<unknown>", 10)
        addAudio(activity, "Gamma", "C", 20)
        addAudio(activity, "Ring", "R", 40, music = 0)
        ComposeProbe.finishPrompt(activity)
        ComposeProbe.click(activity, "Local music")
        // Without the permission, no row is listed.
        assertFalse(ComposeProbe.texts(activity).contains("Alpha"))
        // Granted while the app is in the background: the section reads the rows again on resume.
        shadowOf(activity.application).grantPermissions("android.permission.READ_MEDIA_AUDIO")
        // Pausing and resuming runs the resume path that reloads the rows.
        ComposeProbe.controller.pause().resume()
        // This polls up to 50 times at 20 ms, about one second, for the reload.
        repeat(50) { if ("Alpha" !in ComposeProbe.texts(activity)) { Thread.sleep(20); ComposeProbe.idle() } }
        val shown = ComposeProbe.texts(activity)
        // The names come back title-sorted without regard to case (Alpha, beta, Gamma). Ring, with
        // is_music 0, is absent.
        assertEquals(listOf("Alpha", "beta", "Gamma"), shown.filter { it in setOf("Alpha", "beta", "Gamma", "Ring") })
        // The heart of a row marks the track's id as a favourite in the library preferences; a second tap unmarks it.
        ComposeProbe.clickInRow(activity, "Gamma", 0)
        // After one tap, exactly one favourite id is stored.
        val gamma = LibraryPrefs(activity).favourites.single()
        assertTrue(gamma, gamma.startsWith("local:"))
        ComposeProbe.clickInRow(activity, "Gamma", 0)
        assertEquals(emptySet<String>(), LibraryPrefs(activity).favourites)
        // Called with 1, the loader returns rows newest first by date_added: beta 30, Gamma 20,
        // Alpha 10. Ring is left out. "  Two   Words " collapses to "Two Words", and "<unknown>"
        // becomes "Unknown artist".
        @Suppress("UNCHECKED_CAST")
        val newest = runBlocking { LocalMediaLoader(activity, null, 1)(this) }
        assertEquals(listOf("beta", "Gamma", "Alpha"), newest.map { it.title })
        assertEquals(listOf("Two Words", "C", "Unknown artist"), newest.map { it.artist })
        // The id is "local:" followed by the last path segment of the row's URL.
        assertEquals("local:${newest[0].url.substringAfterLast('/')}", newest[0].id)
        // Pending UI work gets time to settle before teardown.
        Thread.sleep(100); ComposeProbe.idle()
    }

    @Test
    fun aFileThatIsNotAudioIsRefused() {
        // The name ends in .mp3 but the content is text, so the check must look at the bytes.
        val file = File.createTempFile("notes", ".mp3").apply { writeText("just some text, not a song") }
        assertFalse(ListScreen.isAudioFile(file))
    }
}
