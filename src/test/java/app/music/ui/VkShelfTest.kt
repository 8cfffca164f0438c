package app.music.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import dev.magicapps.music_vk.R
import dev.magicapps.music_vk.prototype.ComposeProbe
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h780dp")
class VkShelfTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun thePopularShelfShowsTheServersPopularTracksOrRetryWhenRefused() {
        vkStub
        val store = VkSessionStore(activity).apply { writeSession(Account("test-token-2", "1002")) }
        val state = mutableStateOf<ShelfLoadState>(ShelfIdle)
        activity.setContent { ListScreen.PopularShelfScreen(state.value, {}, {}, {}, {}) }
        runBlocking { loadPopularShelf(store, state) }
        ComposeProbe.idle()
        assertTrue(ComposeProbe.texts(activity).containsAll(listOf("Morning Fjord", "Aurora & Snow", "Neon Rain")))
        store.writeSession(Account("revoked", "1002"))
        runBlocking { loadPopularShelf(store, state) }
        ComposeProbe.idle()
        assertTrue(ComposeProbe.texts(activity).contains(activity.getString(R.string.p_retry)))
    }
}
