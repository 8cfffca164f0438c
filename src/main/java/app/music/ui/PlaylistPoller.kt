/*
 * Refreshes the offline track list from a store, either once or repeatedly each second while any
 * entry stays active.
 */
package app.music.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PlaylistPoller(
    private val variant: Int,
    private val tracksFlow: MutableState<List<OfflineEntry>>,
    private val source: PodcastOfflineStore,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                PlayerActions.refreshOfflineList(source, tracksFlow)
            }
            else -> while (true) {
                val current = tracksFlow.value
                if (current.isEmpty()) return
                if (current.none { it.isActive }) return
                delay(1000)
                PlayerActions.refreshOfflineList(source, tracksFlow)
            }
        }
    }
}
