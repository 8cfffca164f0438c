package app.music.ui

import java.util.concurrent.CancellationException

/**
 * Loads the content of a library item through [fetcher] and [primaryAction] and publishes the outcome
 * as observable state. A rejected session is handed to [fallbackAction].
 */
class RetryingSessionHandler(
    val fetcher: ItemActions,
    val primaryAction: a0.d2_2,
    val fallbackAction: a0.d2_2,
) {

    /**
     * Bumped on every call, including the clear and null-item paths. Any later call therefore
     * makes an earlier request stale.
     */
    var attempt: Long = 0

    @JvmField
    val state: c1.p1_2 = c1.j_2.z(ShelfIdle)

    fun getState(): ShelfLoadState = state.value as ShelfLoadState

    /**
     * Returns SessionExpired only when primaryAction throws SessionException and this call is
     * still the latest one for the current item. Every other path returns Complete.
     */
    suspend fun runWithRetry(item: TrackItem?, clear: Boolean, currentItem: () -> TrackItem?): Enum<*> {
        val requestId = attempt + 1L
        attempt = requestId
        if (clear) {
            setState(ShelfIdle)
            return CompletionState.Complete
        }
        if (item == null) {
            setState(ShelfUnavailable)
            return CompletionState.Complete
        }
        setState(ShelfLoading)
        try {
            val list = primaryAction(fetcher(item)) as List<*>
            // An empty result maps to EmptyState, not to LoadedState with an empty list.
            setState(if (list.isEmpty()) ShelfEmpty else ShelfLoaded(list as List<StreamTrack>))
            return CompletionState.Complete
        } catch (e: CancellationException) {
            throw e
        } catch (e: SessionExpiredException) {
            // handled below
        } catch (e: Exception) {
            // Any other failure shows EmptyState and skips fallbackAction.
            setState(ShelfEmpty)
            return CompletionState.Complete
        }
        try {
            fallbackAction(item)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // a failing handler does not change the outcome
        }
        // Only the latest request for the still-current item reports the expired session.
        if (requestId == attempt && ListScreen.sameKeyPair(currentItem(), item)) {
            setState(ShelfUnavailable)
            return CompletionState.SessionExpired
        }
        return CompletionState.Complete
    }

    fun setState(state: ShelfLoadState) {
        this.state.value = state
    }
}
