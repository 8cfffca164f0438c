/*
 * One test drives the login page's WebView client directly with its state holders. It checks that
 * a redirect only sets the error text, without signing in or finishing. The other two launch the
 * whole app with a stored account, open settings and wait until the page shows the signed-out
 * state.
 */
package dev.magicapps.music_vk.prototype

import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import app.music.session.Account
import app.music.ui.ArticleWebViewClient
import app.music.ui.VkSessionStore
import app.music.ui.vkStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The login page's refused redirect and the expired session, from the app's own calls. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class SignInGateTest {
    /**
     * Read anew at each use through the getter.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Idles until [text] shows (the sign-in and load jobs finish on the IO threads). */
    private fun await(activity: PrototypeActivity, text: String) =
        repeat(100) { if (text !in ComposeProbe.texts(activity)) { Thread.sleep(50); ComposeProbe.idle() } }

    @Test
    fun theLoginPageRefusesTheRedirectWithItsErrorText() {
        val finished = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        val loading = mutableStateOf(false)
        val signedIn = mutableListOf<Account>()
        // Each account passed to the callback is recorded, so the test can check that none
        // arrived.
        val client = ArticleWebViewClient("s1", app, finished, mutableStateOf({ a: Account -> signedIn += a }), error, loading)
        // Called directly with a fresh WebView; only the client's handling of the URL runs.
        client.onPageStarted(WebView(app), "https://oauth.vk.com/blank.html#access_token=t&user_id=1&state=s1", null)
        assertEquals(app.getString(dev.magicapps.music_vk.R.string.p_login_error), error.value)
        assertTrue(signedIn.isEmpty() && !finished.value)
    }

    @Test
    fun aTokenTheServerRefusesSignsOut() {
        vkStub
        // Stored before launch, so the app checks this account when settings opens.
        VkSessionStore(app).writeSession(Account("revoked", "1001"))
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        ComposeProbe.click(activity, "Settings")
        val expired = app.getString(dev.magicapps.music_vk.R.string.p_expired)
        // Waits up to 100 rounds of 50 ms sleep plus an idle.
        await(activity, expired)
        assertTrue(ComposeProbe.texts(activity).toString(), expired in ComposeProbe.texts(activity) && "Sign in" in ComposeProbe.texts(activity))
    }

    @Test
    fun signingOutFromSettingsClearsTheSession() {
        vkStub
        // The store is kept so the session can be read back after signing out.
        val store = VkSessionStore(app).apply { writeSession(Account("test-token-1", "1001")) }
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        ComposeProbe.click(activity, "Settings")
        // The Sign out row only appears once the stored session has been read, hence the wait.
        await(activity, "Sign out")
        ComposeProbe.click(activity, "Sign out")
        await(activity, "Sign in")
        assertTrue(ComposeProbe.texts(activity).toString(), "Sign in" in ComposeProbe.texts(activity) && "Sign out" !in ComposeProbe.texts(activity))
        // Signing out must leave no session in the store.
        assertEquals(null, store.readSession())
        ComposeProbe.idle()
    }
}
