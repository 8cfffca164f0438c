package app.music.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.lifecycleScope
import dev.magicapps.music_vk.prototype.ComposeProbe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VkSearchTest {
    @Test
    fun onlyASignedInNonBlankQueryOnTheAllMusicTabIsSent() {
        val sent = mutableListOf<String>()
        val query = mutableStateOf("  nordic ")
        val tab = mutableStateOf(SearchTab.VK)
        ListScreen.submitSearch(false, { sent += it }, query, tab)
        tab.value = SearchTab.LIBRARY
        ListScreen.submitSearch(true, { sent += it }, query, tab)
        tab.value = SearchTab.VK
        ListScreen.submitSearch(true, { sent += it }, mutableStateOf("   "), tab)
        ListScreen.submitSearch(true, { sent += it }, query, tab)
        assertEquals(listOf("nordic"), sent)
    }

    @Test
    fun aSearchShowsTheServersResultsAndAnExpiredSessionSignsOut() {
        vkStub
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val store = VkSessionStore(activity).apply { writeSession(Account("test-token-1", "1001")) }
        val state = mutableStateOf<MusicSearchState>(LoadingState.Idle)
        val signedIn = mutableStateOf(true)
        val submit = VkSearchSubmit(activity, mutableStateOf(""), state, mutableStateOf(false), signedIn, ArtworkStore(), VkSearchRequestGate(), store, activity.lifecycleScope)
        activity.setContent {
            ListScreen.SearchContent(state.value, signedIn.value, arrayListOf(), emptyList(), submit, {}, { _, _ -> }, {}, LinkedHashSet(), emptyMap(), {}, {}, emptyList(), {}, false)
        }
        ComposeProbe.idle()
        val nodes = { findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true) }
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("velvet"))
        ComposeProbe.idle()
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Search") && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        val end = System.currentTimeMillis() + 10_000
        while (state.value !is LoadingState.Success && System.currentTimeMillis() < end) { ComposeProbe.idle(); Thread.sleep(20) }
        ComposeProbe.idle()
        val texts = ComposeProbe.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Neon Rain", "Paper Planes")) && "Morning Fjord" !in texts)
        store.writeSession(Account("revoked", "1001"))
        submit("neon")
        while (state.value !is LoadingState.Error && System.currentTimeMillis() < end + 10_000) { ComposeProbe.idle(); Thread.sleep(20) }
        assertEquals(false, signedIn.value)
        assertEquals(null, store.readSession())
    }

    private fun findRoot(v: android.view.View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }
}
