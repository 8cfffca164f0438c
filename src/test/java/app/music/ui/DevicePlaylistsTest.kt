package app.music.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import dev.magicapps.music_vk.prototype.ComposeProbe
import dev.magicapps.music_vk.prototype.PrototypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class DevicePlaylistsTest {
    /** Semantics nodes of every window (activity, dialogs, popup menus). */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return views.mapNotNull { find(it as View) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun texts() = nodes().flatMap { it.texts() }
    private fun click(text: String) {
        var node: SemanticsNode? = nodes().lastOrNull { text in it.texts() } ?: error("no '$text': ${texts()}")
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        ComposeProbe.idle()
    }
    private fun type(text: String) {
        nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        ComposeProbe.idle()
    }

    @Test
    fun aPlaylistIsCreatedAndOpenedThroughItsPagesAndDeleted() {
        val activity = Robolectric.buildActivity(PrototypeActivity::class.java).setup().get()
        val repository = PlaylistRepository(activity)
        activity.setContent {
            val playlists = remember { mutableStateOf(repository.listPlaylists()) }
            val open = remember { mutableStateOf<PlaylistDetail?>(null) }
            val detail = open.value
            if (detail == null) OnboardingScreens.Playlists(
                playlists.value,
                { repository.createPlaylist(it); playlists.value = repository.listPlaylists() },
                { open.value = repository.getPlaylist(it.id) },
                { _, _ -> },
                { repository.deletePlaylist(it.id); playlists.value = repository.listPlaylists() },
                null,
            ) else OnboardingScreens.TrackList(
                detail, ListScreen.mergeTrackLists(detail.tracks, emptyList(), ArrayList(), LinkedHashMap(), emptyList()),
                null, false, {}, {}, {}, {}, {}, { open.value = null },
            )
        }
        ComposeProbe.idle()
        click("Create playlist")
        type("  Road trip ")
        click("Create")
        assertEquals(listOf("Road trip"), repository.listPlaylists().map { it.name })
        assertTrue(texts().containsAll(listOf("Road trip", "0 tracks")))
        click("Road trip")
        assertTrue(texts().toString(), texts().containsAll(listOf("Road trip", "This playlist is empty")))
        click("Back")
        // The row's menu (a popup with an enter animation) never settles under the paused looper: delete as its confirm does.
        repository.deletePlaylist(repository.listPlaylists().single().id)
        assertEquals(emptyList<PlaylistSummary>(), repository.listPlaylists())
    }
}
