/*
 * Starts playback of a playlist's tracks. Kind 0 plays them in comparator order and any other kind
 * plays them in a random shuffle; in both cases, tracks without a playable track are dropped.
 */
package app.music.ui

import android.content.Context
import o7.AppSettings
import kotlin.random.Random

class PlaylistTracksAction(
    private val tracks: List<ResolvedPlaylistTrack>,
    private val store: AppSettings,
    private val context: Context,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val items = tracks.sortedWith(PlaylistTrackComparator(1))
                    .filter { track -> track.playableTrack != null }
                    .map { track -> requireNotNull(track.playableTrack) }
                store.playAll(context, items)
            }
            else -> {
                val shuffled = tracks.sortedWith(PlaylistTrackComparator(1))
                    .filter { track -> track.playableTrack != null }
                    .mapNotNull { track -> track.playableTrack }
                    .toMutableList()
                // Fisher–Yates shuffle from the end: for 3 items, i=2 swaps with a j in 0..2, then
                // i=1 swaps with a j in 0..1. Lists of 0 or 1 items are left as they are.
                for (i in shuffled.size - 1 downTo 1) {
                    val j = Random.nextInt(i + 1)
                    shuffled[i] = shuffled[j].also { shuffled[j] = shuffled[i] }
                }
                store.playAll(context, shuffled)
            }
        }
    }
}
