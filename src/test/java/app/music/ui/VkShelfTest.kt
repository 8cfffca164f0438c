/*
 * Stores an account before launch, passes the prompt and waits for three track titles on the home
 * tab. It checks that the account shows by its id and never by its token. Then it clicks a card's
 * menu action and waits for the track sheet, which opens in a window of its own.
 */
package app.music.ui

import app.music.session.Account
import dev.magicapps.music_vk.prototype.ComposeProbe
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home tab's popular shelf, loaded from the API stand-in for the stored session. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp")
class VkShelfTest {
    @Test
    fun theHomeTabShowsTheServersPopularTracksAndACardOpensItsMenu() {
        // Read only for what its getter or initializer does; the value itself is unused.
        vkStub
        // Written before the launch, so the app already has this account stored when it starts.
        VkSessionStore(RuntimeEnvironment.getApplication()).writeSession(Account("test-token-2", "1002"))
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        fun shown(title: String) = ComposeProbe.texts(activity).count { it == title }
        // The titles arrive later, so this waits up to 100 rounds of 20 ms sleep plus an idle. If
        // they never come, the next assertion fails and prints what the screen shows.
        repeat(100) { if (shown("Neon Rain") == 0) { Thread.sleep(20); ComposeProbe.idle() } }
        assertTrue(ComposeProbe.texts(activity).toString(), ComposeProbe.texts(activity).containsAll(listOf("Morning Fjord", "Aurora & Snow", "Neon Rain")))
        // A card's menu button opens the track sheet for its track; the account shows by its id.
        assertTrue("1002" in ComposeProbe.texts(activity) && ComposeProbe.texts(activity).none { "test-token-2" in it })
        // Searches every window's nodes for a content description containing the title; first()
        // throws if no node has one.
        val menu = ComposeProbe.windowNodes().first { "Aurora & Snow" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        menu.config[SemanticsActions.OnClick].action!!()
        // The sheet is looked for in all windows, not only the activity's, because it shows
        // outside the activity's own view.
        repeat(100) { if ("Add to playlist" !in ComposeProbe.windowTexts()) { Thread.sleep(20); ComposeProbe.idle() } }
        assertTrue(ComposeProbe.windowTexts().toString(), "Add to playlist" in ComposeProbe.windowTexts())
        // Gives pending work one last chance to run before the test ends.
        Thread.sleep(100); ComposeProbe.idle()
    }
}
