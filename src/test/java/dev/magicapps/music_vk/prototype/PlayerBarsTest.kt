package dev.magicapps.music_vk.prototype

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Home
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.gesture.MiniPlayer
import app.gesture.TabItemData
import app.gesture.TabRow
import app.gesture.TrackMenu
import app.sleep.PlayerTimer
import app.track.LikeStatus
import dev.chrisbanes.haze.HazeState
import model.Song
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerBarsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun tappingATabSelectsIt() {
        val tabs = listOf("Home", "Search", "Library").map { TabItemData(Icons.Rounded.Home, it) }
        val selected = mutableIntStateOf(0)
        activity.setContent { TabRow(tabs, selected.intValue, { selected.intValue = it }, HazeState(), Modifier, null, 0L, currentComposer, 0) }
        ComposeProbe.idle()
        ComposeProbe.click(activity, "Library")
        assertEquals(2, selected.intValue)
    }

    @Test
    fun miniPlayerShowsTheTrackAndOpensThePlayer() {
        var opened = 0
        val song = Song("1_2", "Night Drive", "The Band", null, null, null, null, null, false, null, null, null, null)
        activity.setContent { MiniPlayer(song, true, false, HazeState(), {}, {}, { opened++ }, Modifier, 30_000L, 120_000L, Color.Red, null) }
        ComposeProbe.idle()
        assertTrue(ComposeProbe.texts(activity).containsAll(listOf("Night Drive", "The Band")))
        ComposeProbe.click(activity, "Night Drive")
        assertEquals(1, opened)
    }

    @Test
    fun theSleepTimerSheetSetsItsTimer() {
        val song = Song("1_2", "Night Drive", "The Band", null, null, null, null, null, false, null, null, null, null)
        activity.setContent { TrackMenu(song, LikeStatus.NONE, {}, {}, {}, {}, hasSleepTimer = true, showQueueActions = true, extraContent = {}) }
        ComposeProbe.idle()
        ComposeProbe.click(activity, "Sleep timer")
        ComposeProbe.click(activity, "15 minutes")
        assertEquals(15, PlayerTimer.selectedMinutes.value)
        assertTrue(PlayerTimer.remainingMillis()!! in 1..15 * 60_000L)
        // The sheet went back to the menu; opening the timer again offers to turn it off.
        ComposeProbe.click(activity, "Sleep timer")
        ComposeProbe.click(activity, "Turn off timer")
        assertEquals(null, PlayerTimer.deadline.value)
    }

    @Test
    fun theSleepTimerPausesThePlayerWhenItsMinutesAreUp() {
        val player = androidx.media3.exoplayer.ExoPlayer.Builder(activity).build().apply { playWhenReady = true }
        PlayerTimer.player = player
        PlayerTimer.start(5)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.MINUTES)
        assertTrue(player.playWhenReady)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MINUTES)
        assertTrue(!player.playWhenReady && PlayerTimer.deadline.value == null)
        PlayerTimer.player = null
        player.release()
    }
}
