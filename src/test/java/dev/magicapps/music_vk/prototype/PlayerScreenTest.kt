package dev.magicapps.music_vk.prototype

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.autoplay.ui.PlayerSheet
import model.Song
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PlayerScreenTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private fun song(id: String) = Song(id, "Song $id", "Artist", null, null, null, null, null, false, null, null, null, null)

    private fun nodes(): List<SemanticsNode> =
        (activity.window.decorView.rootView.let { findRoot(it) }!!).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    private fun findRoot(v: android.view.View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }
    private fun described(label: String) = nodes().filter { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    private fun tap(label: String, nth: Int = 0) {
        var node: SemanticsNode? = described(label)[nth]
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        ComposeProbe.idle()
    }

    @Test
    fun theFullPlayerDrivesThePlayer() {
        // Reduced motion stops the background's endless drift, which would keep the test clock running.
        app.settings.AppSettings.reduceMotion.value = true
        val queue = listOf(song("a"), song("b"), song("c"))
        val player = ExoPlayer.Builder(activity).build()
        player.setMediaItems(queue.map { MediaItem.Builder().setMediaId(it.id).setUri("file:///music/${it.id}.mp3").build() })
        var closed = false
        activity.setContent {
            PlayerSheet(player, queue[0], false, false, 0L, 120_000L, queue, 0, false, true, 0, {}, { closed = true })
        }
        ComposeProbe.idle()
        tap("Play")
        assertTrue(player.playWhenReady)
        tap("Next")
        assertEquals(1, player.currentMediaItemIndex)
        val seekBar = nodes().first { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current == 0f }
        seekBar.config[SemanticsActions.SetProgress].action!!(0.5f)
        ComposeProbe.idle()
        assertEquals(60_000L, player.currentPosition)
        tap("Up next")
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        tap("Remove from queue", 2)
        assertEquals(listOf("a", "b"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
        ComposeProbe.click(activity, "Clear")
        assertEquals(0, player.mediaItemCount)
        // Back first closes the open queue, then the player.
        activity.onBackPressedDispatcher.onBackPressed()
        ComposeProbe.idle()
        assertTrue(!closed)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(closed)
        player.release()
    }
}
