package dev.magicapps.music_vk.prototype

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import app.autoplay.ui.PlayerScreen
import model.Song
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PlayerScreenTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()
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
    fun transportSeekAndQueueActionsReachTheirCallbacks() {
        // Reduced motion stops the background's endless drift, which would keep the test clock running.
        app.settings.AppSettings.reduceMotion.value = true
        val queue = listOf(song("a"), song("b"), song("c"))
        activity.setContent {
            PlayerScreen(queue[0], true, false, 30_000L, 120_000L, queue, 0, false, true, 0, false, true, null, true,
                { calls += "toggle" }, { calls += "next" }, { calls += "previous" }, { calls += "seek $it" }, { calls += "seek to $it" },
                {}, {}, { calls += "jump $it" }, { calls += "remove $it" }, { a, b -> calls += "move $a $b" }, { calls += "clear" }, {},
                360.dp, null, Modifier)
        }
        ComposeProbe.idle()
        tap("Pause")
        tap("Next")
        val seekBar = nodes().first { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current == 0.25f }
        seekBar.config[SemanticsActions.SetProgress].action!!(0.5f)
        ComposeProbe.idle()
        tap("Up next")
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        tap("Remove from queue", 1)
        ComposeProbe.click(activity, "Clear")
        assertEquals(listOf("toggle", "next", "seek to 0.5", "remove 1", "clear"), calls)
    }
}
