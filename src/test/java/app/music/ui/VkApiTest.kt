/*
 * Tests VkTrackUtils parsing of error codes and item lists, VkApiClient fetching and retrying
 * against a StubServer, and clearing in VkSessionStore. Tests that use the network touch vkStub
 * first, so the server is running and vk.api.url is set before the client reads it.
 */
package app.music.ui

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServer
import java.io.IOException
import java.net.URL
import java.nio.file.Paths

/** One stand-in VK API for the run: VkApiClient reads vk.api.url once. */
val vkStub: StubServer by lazy { StubServer(Paths.get("stubs/data")).also { System.setProperty("vk.api.url", it.url("/method/")) } }

@RunWith(RobolectricTestRunner::class)
class VkApiTest {
    /**
     * Builds an API error body carrying only the given error code.
     */
    private fun error(code: Int) = "{\"error\":{\"error_code\":$code}}"

    @Test
    fun errorCodesMapToExpiredDeniedTemporaryAndOther() {
        assertThrows(VkSessionExpiredException::class.java) { VkTrackUtils.parseVkTracks(error(5)) }
        for (code in listOf(15, 201, 203)) assertThrows(VkAccessDeniedException::class.java) { VkTrackUtils.parseVkTracks(error(code)) }
        for (code in listOf(1, 6, 9, 10, 29)) assertThrows(VkUnavailableException::class.java) { VkTrackUtils.parseVkTracks(error(code)) }
        // Codes with no mapping give a plain IOException; the class is compared exactly because
        // assertThrows also accepts subclasses.
        val other = assertThrows(IOException::class.java) { VkTrackUtils.parseVkTracks(error(100)) }
        assertEquals(IOException::class.java, other.javaClass)
        // A response without items is also an IOException.
        assertThrows(IOException::class.java) { VkTrackUtils.parseVkTracks("{\"response\":{}}") }
    }

    @Test
    fun atMostTheFirstHundredItemsAreReadAndItemsWithoutUrlDropped() {
        // 150 items from owner -5; only item 2 has a blank url.
        val items = (1..150).joinToString(",") { "{\"owner_id\":-5,\"id\":$it,\"title\":\"t$it\",\"artist\":\"a\",\"url\":\"${if (it == 2) " " else "https://x/$it.mp3"}\"}" }
        val tracks = VkTrackUtils.parseVkTracks("{\"response\":{\"items\":[$items]}}")
        // 99 is the first 100 items minus item 2, and the last id is 100, so items 101 to 150 are
        // never read.
        assertEquals(99, tracks.size)
        // Ids take the form vk:, then the owner, a colon and the item id.
        assertEquals("vk:-5:1", tracks.first().id)
        assertEquals("vk:-5:100", tracks.last().id)
    }

    @Test
    fun aStoredSessionLoadsTheUsersTracksFromTheServer() = runBlocking {
        vkStub
        val store = VkSessionStore(RuntimeEnvironment.getApplication())
        store.writeSession(Account("test-token-1", "1001"))
        // Reads the session through a new store, so the account must come back from storage.
        val tracks = VkApiClient.fetch(VkSessionStore(RuntimeEnvironment.getApplication()).readSession()!!)
        assertEquals(listOf("vk:1001:1", "vk:1001:2", "vk:-5:12"), tracks.map { it.id })
        assertEquals("Aurora & Snow", tracks[2].title)
        // The first track's url is fetched from the stub server and returns 2044 bytes.
        assertEquals(2044, URL(tracks[0].url).readBytes().size)
    }

    @Test
    fun aBadTokenIsRefusedAsExpiredAfterTheRefreshFails() = runBlocking {
        vkStub
        val refreshed = mutableListOf<Account>()
        assertThrows(VkSessionExpiredException::class.java) {
            // The refresh callback is never called, so no new account is handed back.
            runBlocking { VkApiClient.fetch(Account("revoked", "1001")) { refreshed += it } }
        }
        assertEquals(emptyList<Account>(), refreshed)
        val store = VkSessionStore(RuntimeEnvironment.getApplication())
        store.writeSession(Account("revoked", "1001"))
        // A different token leaves the stored session alone; only the matching account clears it.
        store.clearIfMatches(Account("other", "1001"))
        store.clearIfMatches(Account("revoked", "1001"))
        assertNull(store.readSession())
    }

    @Test
    fun aNetworkErrorIsRetriedOnceAndASecondOnePropagates() = runBlocking {
        vkStub
        var calls = 0
        // The first call throws and the second returns an empty list, so two calls in total.
        VkApiClient.runWithRetry(Account("t", "1"), {}) { if (++calls == 1) throw NetworkException("down") else arrayListOf() }
        assertEquals(2, calls)
        // Both attempts throw, taking calls to 4, and the second exception reaches the caller.
        assertThrows(NetworkException::class.java) { runBlocking { VkApiClient.runWithRetry(Account("t", "1"), {}) { calls++; throw NetworkException("down") } } }
        assertEquals(4, calls)
    }
}
