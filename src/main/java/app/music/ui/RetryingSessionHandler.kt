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
    val state: c1.p1_2 = c1.j_2.z(IdleState)

    fun getState(): DownloadManager = state.value as DownloadManager

    /**
     * Returns SessionExpired only when primaryAction throws SessionException and this call is
     * still the latest one for the current item. Every other path returns Complete.
     */
    suspend fun runWithRetry(item: LibraryItem?, clear: Boolean, currentItem: () -> LibraryItem?): Enum<*> {
        val requestId = attempt + 1L
        attempt = requestId
        if (clear) {
            setState(IdleState)
            return CompletionState.Complete
        }
        if (item == null) {
            setState(UnavailableState)
            return CompletionState.Complete
        }
        setState(LoadingState)
        try {
            val list = primaryAction(fetcher(item)) as List<*>
            // An empty result maps to EmptyState, not to LoadedState with an empty list.
            setState(if (list.isEmpty()) EmptyState else LoadedState(list))
            return CompletionState.Complete
        } catch (e: CancellationException) {
            throw e
        } catch (e: SessionException) {
            // handled below
        } catch (e: Exception) {
            // Any other failure shows EmptyState and skips fallbackAction.
            setState(EmptyState)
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
        if (requestId == attempt && isSameItem(currentItem(), item)) {
            setState(UnavailableState)
            return CompletionState.SessionExpired
        }
        return CompletionState.Complete
    }

    fun setState(state: DownloadManager) {
        this.state.value = state
    }
}
