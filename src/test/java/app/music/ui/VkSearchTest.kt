/*
 * The first test checks which searches submitSearch lets through. The second runs a search end to
 * end in the launched app, with a stored VK session and one saved track seeded beforehand. It
 * types on the home tab, taps Save offline, which is refused, and then searches the Library tab.
 */
package app.music.ui

import androidx.compose.runtime.mutableStateOf
import dev.magicapps.music_vk.prototype.ComposeProbe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VkSearchTest {
    @Test
    fun onlyASignedInNonBlankQueryOnTheAllMusicTabIsSent() {
        val sent = mutableListOf<String>()
        val query = mutableStateOf("  nordic ")
        val tab = mutableStateOf(SearchTab.VK)
        // Not signed in, so nothing is sent.
        ListScreen.submitSearch(false, { sent += it }, query, tab)
        tab.value = SearchTab.LIBRARY
        // Signed in but on the LIBRARY tab, so nothing is sent.
        ListScreen.submitSearch(true, { sent += it }, query, tab)
        tab.value = SearchTab.VK
        // A query that is only spaces is not sent.
        ListScreen.submitSearch(true, { sent += it }, mutableStateOf("   "), tab)
        // The only call that sends: the query "  nordic " goes out trimmed as "nordic".
        ListScreen.submitSearch(true, { sent += it }, query, tab)
        assertEquals(listOf("nordic"), sent)
    }

    @Test
    fun aWordTypedOnTheHomeTabIsSearchedSaveOfflineEndsAsTheCodesPathAndTheLibraryTabFindsASavedTrack() {
        vkStub
        val app = RuntimeEnvironment.getApplication()
        VkSessionStore(app).writeSession(Account("test-token-1", "1001"))
        // Seeds a saved track titled Harbour Tone, which the Library search finds at the end of
        // the test.
        savedCopy('e', "Harbour Tone", "1001")
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        ComposeProbe.type(activity, "velvet")
        fun shown() = ComposeProbe.texts(activity)
        // Polls up to 200 × 20 ms until the results from the stub server show.
        repeat(200) { if ("Neon Rain" !in shown()) { Thread.sleep(20); ComposeProbe.idle() } }
        assertTrue(shown().toString(), shown().containsAll(listOf("Neon Rain", "Paper Planes")) && "Morning Fjord" !in shown())
        // The search field still holds the typed word after the results arrive.
        assertEquals(listOf("velvet"), ComposeProbe.fieldTexts(activity))
        // Save offline runs offlineSync, which refuses a VK id (the hidden VK pattern) with its own text.
        ComposeProbe.click(activity, "Save offline")
        // The refusal text is read from the app's string resource, so the check does not depend on
        // its wording.
        val refused = activity.getString(dev.magicapps.music_vk.R.string.p_offline_source_missing)
        repeat(200) { if (refused !in shown()) { Thread.sleep(20); ComposeProbe.idle() } }
        assertTrue(shown().toString(), refused in shown())
        ComposeProbe.click(activity, "Library")
        ComposeProbe.type(activity, "harbour")
        // The Library tab search finds only the saved track and none of the VK results.
        assertTrue(shown().toString(), "Harbour Tone" in shown() && "Neon Rain" !in shown())
        // Lets pending main-thread work finish before the test ends.
        Thread.sleep(100); ComposeProbe.idle()
    }
}
