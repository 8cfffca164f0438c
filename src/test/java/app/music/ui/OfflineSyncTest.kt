/*
 * Drives offlineSync for account 1001 and watches the status text, the listed rows and the pending
 * marker it updates. A refetched VK track is refused before anything is stored. A podcast track
 * that is not refetched is saved and then shows up in both the database and the rows state.
 */
package app.music.ui

import androidx.compose.runtime.mutableStateOf
import dev.magicapps.music_vk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.music.ui.OnboardingScreens.loadDownloads

@RunWith(RobolectricTestRunner::class)
class OfflineSyncTest {
    private val context = RuntimeEnvironment.getApplication()
    private val storage = OfflineStorage(context)
    /**
     * `status` receives the message offlineSync reports.
     */
    private val status = mutableStateOf("")
    private val rows = mutableStateOf<Any?>(null)
    /**
     * `pending` starts non-null, so the test can see offlineSync clear it.
     */
    private val pending = mutableStateOf<String?>("pending")

    /**
     * runBlocking waits for the suspending sync to finish before the assertions run.
     */
    private fun sync(refetch: Boolean, track: StreamTrack) = runBlocking {
        offlineSync(refetch, Account("test-token-1", "1001"), track, context, status, storage, ArtworkCache(context),
            mutableStateOf(false), rows, mutableStateOf(null), pending)
    }

    @Test
    fun aRefetchedVkTrackStopsAtTheMediaIdCheckAndACheckedOneIsSavedAndListed() {
        vkStub
        // The VK id pattern of isValidMediaUrl is a hidden (empty) literal, so the refetched track is refused.
        sync(true, StreamTrack("vk:1001:1", "Song", "Band", ""))
        // A refused track reports the source-missing string.
        assertEquals(context.getString(R.string.p_offline_source_missing), status.value)
        assertNull(pending.value)
        assertEquals(emptyList<OfflineEntry>(), storage.withDatabase { it.loadDownloads() })
        // A podcast track that is not refetched skips the media-id check.
        sync(false, StreamTrack("podcast:" + "0".repeat(64), "Episode", "Show", "https://127.0.0.1:9/e.mp3"))
        val saved = storage.withDatabase { it.loadDownloads() }.single()
        assertEquals(listOf("1001", "Episode"), listOf(saved.account, saved.title))
        // The rows state is replaced with the saved list.
        assertEquals(listOf(saved), rows.value)
    }
}
