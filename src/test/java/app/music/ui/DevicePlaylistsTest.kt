/*
 * Drives device playlists through the UI and checks them against PlaylistRepository. The tests
 * click and type through ComposeProbe and poll the texts or the repository in short sleeps. They
 * then compare names, tracks, positions and the player's queue, and check the toast for each
 * refused entry. The covered paths are creating, renaming and deleting through the row menu,
 * playing and removing local tracks, and adding a shelf track to a new or existing playlist.
 * Another test renders TrackList directly to check how stored tracks are matched to local ones.
 */
package app.music.ui

import android.content.ContentValues
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.music.session.Account
import kotlinx.coroutines.runBlocking
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import dev.magicapps.music_vk.prototype.ComposeProbe
import dev.magicapps.music_vk.prototype.PrototypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class DevicePlaylistsTest {
    private fun texts() = ComposeProbe.windowTexts()
    private fun click(text: String) = ComposeProbe.clickInWindows(text)
    /**
     * The last node with SetText is taken, so text goes to the most recently shown field, such as
     * the open dialog's input.
     */
    private fun type(text: String) {
        ComposeProbe.windowNodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        ComposeProbe.idle()
    }

    @Test
    fun aPlaylistIsCreatedOpenedRenamedAndDeletedThroughItsPages() = ComposeProbe.withoutInfiniteAnimations {
        val activity = ComposeProbe.launch()
        val repository = PlaylistRepository(activity)
        fun shown() = ComposeProbe.texts(activity)
        // Polls for at most 50 × 20 ms and stops without failing, so the assertions after it
        // decide the result.
        fun await(text: String) = repeat(50) { if (text !in shown()) { Thread.sleep(20); ComposeProbe.idle() } }
        ComposeProbe.finishPrompt(activity)
        ComposeProbe.click(activity, "Playlists")
        // A blank name is refused with a toast (SuspendTask3 variant 7), and the app goes on creating.
        ComposeProbe.click(activity, "Create playlist")
        // A name of only spaces is refused with the create-failed toast.
        type("   ")
        click("Create")
        repeat(50) { if (ShadowToast.getLatestToast() == null) { Thread.sleep(20); ComposeProbe.idle() } }
        assertEquals(activity.getString(dev.magicapps.music_vk.R.string.p_playlist_create_failed), ShadowToast.getTextOfLatestToast())
        // "  Road trip " is awaited and compared in its trimmed form.
        for (name in listOf("Sunday", "  Road trip ")) {
            ComposeProbe.click(activity, "Create playlist")
            type(name)
            click("Create")
            await(name.trim())
        }
        // The repository's names are trimmed and there are no extra rows from the refused attempt.
        assertEquals(setOf("Sunday", "Road trip"), repository.listPlaylists().map { it.name }.toSet())
        assertTrue(shown().containsAll(listOf("Sunday", "Road trip", "0 tracks")))
        ComposeProbe.click(activity, "Road trip")
        await("This playlist is empty")
        assertTrue(shown().toString(), shown().containsAll(listOf("Road trip", "This playlist is empty")))
        ComposeProbe.click(activity, "Back")
        // The row's menu: a blank rename is refused (SuspendTask2 kind 5), then a rename through the name dialog, then
        // delete through its confirmation.
        ComposeProbe.click(activity, "⋮")
        click("Rename")
        type("  ")
        click("Rename")
        // Waits while the latest toast is still the create-failed one, so the toast asserted next
        // is the update-failed one.
        repeat(50) { if (ShadowToast.getTextOfLatestToast() == activity.getString(dev.magicapps.music_vk.R.string.p_playlist_create_failed)) { Thread.sleep(20); ComposeProbe.idle() } }
        assertEquals(activity.getString(dev.magicapps.music_vk.R.string.p_playlist_update_failed), ShadowToast.getTextOfLatestToast())
        // The refused rename leaves both names unchanged.
        assertEquals(setOf("Sunday", "Road trip"), repository.listPlaylists().map { it.name }.toSet())
        ComposeProbe.click(activity, "⋮")
        click("Rename")
        type("Weekend")
        click("Rename")
        await("Weekend")
        // A rename keeps the count at two.
        assertEquals(2, repository.listPlaylists().size)
        assertTrue(repository.listPlaylists().any { it.name == "Weekend" })
        // Each pass opens the first row's menu, picks Delete, then confirms with the dialog's
        // Delete.
        repeat(2) {
            ComposeProbe.click(activity, "⋮")
            click("Delete")
            click("Delete")
            repeat(50) { if (repository.listPlaylists().size > 1 - it) { Thread.sleep(20); ComposeProbe.idle() } }
        }
        // Waits until the renamed playlist's row is gone from the screen as well as from the
        // repository.
        repeat(50) { if ("Weekend" in shown()) { Thread.sleep(20); ComposeProbe.idle() } }
        assertEquals(emptyList<PlaylistSummary>(), repository.listPlaylists())
        assertFalse(shown().toString(), "Weekend" in shown())
        Thread.sleep(100); ComposeProbe.idle()
    }

    @Test
    fun aPlaylistPagePlaysItsLocalTracksByTitleAndItsRowMenuRemovesOne() = ComposeProbe.withoutInfiniteAnimations {
        // HostMediaStore answers the MediaStore authority and READ_MEDIA_AUDIO is granted, so
        // local tracks can be inserted and read.
        Robolectric.setupContentProvider(HostMediaStore::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO")
        val activity = ComposeProbe.launch()
        val repository = PlaylistRepository(activity)
        val id = repository.createPlaylist("Mix").id
        for (title in listOf("Song", "Other")) {
            // The inserted row's last path segment becomes the track's "local:<id>" source id.
            val uri = activity.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("title", title); put("artist", "A"); put("album_id", 0); put("_display_name", "$title.mp3")
                put("is_music", 1); put("_size", 1000); put("date_added", 1)
            })!!
            runBlocking { k0.v0_2(repository, id, PlaylistTrack(id, 0, "local:${uri.lastPathSegment}", title, "A", null, null), null, 5)(this) }
        }
        fun shown() = ComposeProbe.texts(activity)
        ComposeProbe.finishPrompt(activity)
        ComposeProbe.click(activity, "Playlists")
        repeat(50) { if ("Mix" !in shown()) { Thread.sleep(20); ComposeProbe.idle() } }
        ComposeProbe.click(activity, "Mix")
        repeat(50) { if ("Song" !in shown()) { Thread.sleep(20); ComposeProbe.idle() } }
        // The playlist's head row plays it all, by title.
        val controller = ComposeProbe.player(activity)
        // Clicking the playlist's head row plays the whole list.
        ComposeProbe.click(activity, "Mix")
        fun queue() = (0 until controller.mediaItemCount).map { controller.getMediaItemAt(it).mediaId }
        repeat(100) { if (queue().size < 2) { Thread.sleep(20); ComposeProbe.idle() } }
        // The queue is in title order, Other then Song, given as each track's sourceId.
        assertEquals(listOf("Other", "Song").map { t -> repository.getPlaylist(id)!!.tracks.single { it.title == t }.sourceId }, queue())
        ComposeProbe.clickInRow(activity, "Song", 1)
        click("Remove from playlist")
        repeat(100) { if (repository.getPlaylist(id)!!.tracks.size > 1) { Thread.sleep(20); ComposeProbe.idle() } }
        // The remaining track is renumbered to position 0.
        assertEquals(listOf("Other" to 0), repository.getPlaylist(id)!!.tracks.map { it.title to it.position })
        repeat(50) { if ("Song" in shown()) { Thread.sleep(20); ComposeProbe.idle() } }
        assertFalse(shown().toString(), "Song" in shown())
        Thread.sleep(100); ComposeProbe.idle()
    }

    @Test
    fun aPlaylistPageResolvesStoredTracksAgainstLocalOnes() {
        // TrackList is rendered directly, with no repository behind it.
        val activity = Robolectric.buildActivity(PrototypeActivity::class.java).setup().get()
        // "local:7" has a local match and "vk:1:2" has none.
        val stored = listOf(PlaylistTrack("p", 0, "local:7", "Old title", "A", null, null), PlaylistTrack("p", 1, "vk:1:2", "Gone", "B", null, null))
        val local = listOf(StreamTrack("local:7", "Song", "Artist", "content://media/external/audio/media/7"))
        activity.setContent {
            OnboardingScreens.TrackList(
                PlaylistDetail(DevicePlaylist("p", "Mix", 0, 0, 2), stored),
                ListScreen.mergeTrackLists(stored, local, ArrayList(), LinkedHashMap(), emptyList()), null, false, {}, {}, {}, {}, {}, {},
            )
        }
        ComposeProbe.idle()
        // The matched track shows its local title "Song" instead of "Old title"; the unmatched one
        // shows "Unavailable track", its id and the notice.
        assertTrue(texts().toString(), texts().containsAll(listOf("Mix", "2 tracks", "Song", "Some saved tracks are unavailable", "Unavailable track", "vk:1:2")))
    }

    @Test
    fun aShelfTracksMenuAddsItToAChosenPlaylistOnceAndRefusesItTwice() = ComposeProbe.withoutInfiniteAnimations {
        vkStub
        // Signs in as user 1002 so the shelf shows "Morning Fjord".
        VkSessionStore(RuntimeEnvironment.getApplication()).writeSession(Account("test-token-2", "1002"))
        val activity = ComposeProbe.launch()
        val repository = PlaylistRepository(activity)
        // Polls until at least n toasts have been shown.
        fun toasts(n: Int) = repeat(100) { if (ShadowToast.shownToastCount() < n) { Thread.sleep(20); ComposeProbe.idle() } }
        fun addToPlaylist() {
            repeat(100) { if ("Morning Fjord" !in ComposeProbe.texts(activity)) { Thread.sleep(20); ComposeProbe.idle() } }
            // The card's menu button, described by its title.
            ComposeProbe.windowNodes().first { "Morning Fjord" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                .config[SemanticsActions.OnClick].action!!()
            ComposeProbe.idle()
            click("Add to playlist")
        }
        ComposeProbe.finishPrompt(activity)
        addToPlaylist()
        // The first click opens the name dialog; the second presses its confirm button with the
        // same label.
        click("New playlist")
        type("Mix")
        click("New playlist")
        toasts(1)
        assertEquals("Added to the playlist", ShadowToast.getTextOfLatestToast())
        // The home tab lists the new playlist by its name.
        repeat(50) { if ("Mix" !in ComposeProbe.texts(activity)) { Thread.sleep(20); ComposeProbe.idle() } }
        assertTrue(ComposeProbe.texts(activity).toString(), "Mix" in ComposeProbe.texts(activity))
        addToPlaylist()
        click("Mix")
        toasts(2)
        // Adding the same track again is refused with a toast and adds no row.
        assertEquals("Already in the playlist", ShadowToast.getTextOfLatestToast())
        // Exactly one playlist holds exactly one track.
        assertEquals(listOf("Morning Fjord"), repository.getPlaylist(repository.listPlaylists().single().id)!!.tracks.map { it.title })
        // The home tab's playlist row opens its page.
        ComposeProbe.click(activity, "Mix")
        repeat(50) { if ("1 track" !in ComposeProbe.texts(activity)) { Thread.sleep(20); ComposeProbe.idle() } }
        // "1 track" is singular on the playlist's page.
        assertTrue(ComposeProbe.texts(activity).toString(), ComposeProbe.texts(activity).containsAll(listOf("Mix", "1 track", "Shuffle")))
        Thread.sleep(100); ComposeProbe.idle()
    }
}
