/*
 * Refreshes one entry. After store.a(), it fetches a PodcastShow for name through yd.b0_2.G, and
 * calls c() in a finally even if the fetch throws. It then drops each playlist whose feed equals
 * name, appends the fetched show and publishes the list sorted by TrackComparator(3).
 */
package app.music.ui

import java.util.concurrent.CancellationException
import he.a
import he.c

/** Reloads the entry [name] while holding [store] and replaces it in the sorted list of [libraryItems]. */
class RemoveEntryCoroutine(
    val store: he.i_2,
    val libraryItems: LibrarySync,
    val name: String,
) : suspend (yd.z_2) -> Any? {

    override suspend fun invoke(scope: yd.z_2): Any? {
        try {
            store.a()
            val fetched = try {
                yd.b0_2.G(fe.d_2.d, androidx.lifecycle.s_2(name, libraryItems.source, null, 2)) as PodcastShow
            } finally {
                (store as he.h_2).c()
            }
            // Each element is cast to PodcastShow, so an element of another type throws and is
            // reported through loadFailed.
            val kept = libraryItems.playlists.filter { (it as PodcastShow).feed != name }
            libraryItems.playlistsState.value = (kept + fetched).sortedWith(TrackComparator(3))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            libraryItems.loadFailed.value = true
        }
        return Unit
    }
}
