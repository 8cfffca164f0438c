/*
 * Tests the account page with a stored session. open writes a session for user 1001, marks one of
 * that user's tracks as a favourite, launches the activity and opens "Your music". The tests then
 * poll the shown texts. One checks the track rows, the favourites card and the Podcasts tab; the
 * other checks that an expired token shows the error and no rows.
 */
package app.music.ui

import app.music.session.Account
import dev.magicapps.music_vk.prototype.ComposeProbe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The account page (the home list's state 2): its tab, the account's tracks and favourites, an expired session. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class AccountPageTest {
    /**
     * The row texts are title and artist joined by an em dash.
     */
    private val rows = listOf("Morning Fjord — Nordic Lights", "Late Bus Home — The Quiet Hours", "Aurora & Snow — Nordic Lights")

    private fun open(token: String): PrototypeActivityRef {
        // vkStub is only evaluated here, for whatever its initializer does.
        vkStub
        val app = RuntimeEnvironment.getApplication()
        // The session's user id "1001" matches the favourite's id "vk:1001:2".
        VkSessionStore(app).writeSession(Account(token, "1001"))
        LibraryPrefs(app).toggleFavourite("vk:1001:2")
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        ComposeProbe.click(activity, "Your music")
        return activity
    }

    @Test
    fun theAccountTabListsItsTracksItsFavouritesCardFlipsToThemAndThePodcastTabStillOpens() {
        val activity = open("test-token-1")
        fun shown() = ComposeProbe.texts(activity)
        // Polls for up to 200 × 20 ms until every row is shown.
        repeat(200) { if (rows.any { it !in shown() }) { Thread.sleep(20); ComposeProbe.idle() } }
        assertTrue(shown().toString(), shown().containsAll(rows + listOf("All music", "1 saved", "Your sign-in is saved on this device.")))
        // The favourites card flips the page to the favourite tracks.
        ComposeProbe.click(activity, "1 saved")
        // Only the second row is expected to be the favourite.
        assertEquals(listOf(rows[1]), shown().filter { it in rows })
        ComposeProbe.click(activity, "Podcasts")
        assertTrue(shown().toString(), rows.none { it in shown() } && "Podcasts" in shown())
        Thread.sleep(100); ComposeProbe.idle()
    }

    @Test
    fun anExpiredTokenShowsTheErrorAndNoTracks() {
        val activity = open("expired-token")
        // The message is read from resources, so the test follows the string's text.
        val expired = activity.getString(dev.magicapps.music_vk.R.string.p_expired)
        repeat(200) { if (expired !in ComposeProbe.texts(activity)) { Thread.sleep(20); ComposeProbe.idle() } }
        assertTrue(ComposeProbe.texts(activity).toString(), expired in ComposeProbe.texts(activity) && rows.none { it in ComposeProbe.texts(activity) })
        Thread.sleep(100); ComposeProbe.idle()
    }
}

/**
 * The return type of open is named through this alias.
 */
private typealias PrototypeActivityRef = dev.magicapps.music_vk.prototype.PrototypeActivity
