/*
 * Composes TrackSheetContent on its own in a bare activity, bound to the fixture's controller and
 * state. It then starts a two-track list and taps Play next and Like on the sheet. The sheet's
 * track must be inserted right after the playing item, the sheet's open state must become false,
 * and the liked set must receive the sheet track's id.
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

/** The track sheet over a playing list (its own JVM: after the list test in one process the sheet sees no song). */
@RunWith(RobolectricTestRunner::class)
class TrackSheetTest : PlaybackFixture() {
    @Test
    fun theTrackSheetQueuesNextAndLikesATrack() {
        val open = androidx.compose.runtime.mutableStateOf(true)
        val liked = androidx.compose.runtime.mutableStateOf(emptySet<String>())
        val extra = track("vk:3_9")
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Six separate false states feed the sheet's boolean parameters; the last one is
            // passed for two parameters.
            val flags = List(6) { androidx.compose.runtime.mutableStateOf(false) }
            androidx.compose.foundation.layout.Column {
                // The returned content is called with the Column scope, the current composer and
                // 0.
                TrackSheetContent(extra, ArrayList(), app, rememberPlayerState(controller, androidx.compose.runtime.currentComposer), controller,
                    LinkedHashMap(), ArrayList(), LikesStore(app), androidx.compose.runtime.mutableStateOf(null), flags[0], liked,
                    androidx.compose.runtime.rememberCoroutineScope(), ArtworkCache(app), ArtworkStore(), flags[1], flags[2], flags[3], flags[4], open,
                    flags[5], flags[5])(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
        val tracks = listOf(track("vk:3_1", 240000), track("vk:3_2"))  // four minutes: the first still plays when Play next is tapped on a slow machine
        // The list starts only after the sheet is composed, and the polls below wait for the
        // result.
        playList(tracks, tracks[0])
        waitFor { "Play next" in dev.magicapps.music_vk.prototype.ComposeProbe.texts(activity) }
        dev.magicapps.music_vk.prototype.ComposeProbe.click(activity, "Play next")
        // Waits until the inserted track makes the queue three items long.
        waitFor { controller.mediaItemCount == 3 }
        // The sheet's track lands at index 1, right after the item playing at index 0.
        assertEquals(listOf("vk:3_1", "vk:3_9", "vk:3_2"), (0 until 3).map { controller.getMediaItemAt(it).mediaId })
        assertEquals(false, open.value)
        dev.magicapps.music_vk.prototype.ComposeProbe.click(activity, "Like")
        assertEquals(setOf("vk:3_9"), liked.value)
    }
}
