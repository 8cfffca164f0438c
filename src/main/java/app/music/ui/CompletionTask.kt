/*
 * Runs one of two completion steps picked by kind. Each public constructor fixes the kind and
 * fills the shared payload, handler and fallback slots with the types that its branch casts back.
 */
package app.music.ui

import androidx.compose.runtime.MutableState

/**
 * The slots change meaning by kind: track, entry list and prefs for kind 0; entry, action and
 * current-entry state for kind 1.
 */
class CompletionTask private constructor(
    private val kind: Int,
    private val loadingState: MutableState<Boolean>,
    private val payload: Any?,
    private val handler: Any?,
    private val fallback: Any?,
) : () -> Unit {
    constructor(
        track: StreamTrack,
        entries: ArrayList<StreamTrack>,
        prefs: LibraryPrefs,
        loadingState: MutableState<Boolean>,
    ) : this(0, loadingState, track, entries, prefs)

    constructor(
        entry: OfflineEntry,
        action: (OfflineEntry) -> Unit,
        loadingState: MutableState<Boolean>,
        currentState: MutableState<OfflineEntry?>,
    ) : this(1, loadingState, entry, action, currentState)

    override operator fun invoke() {
        when (kind) {
            // The loading flag is handed on to toggleFavourite rather than cleared here.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                PlayerActions.toggleFavourite(
                    handler as ArrayList<StreamTrack>,
                    fallback as LibraryPrefs,
                    loadingState,
                    payload as StreamTrack,
                )
            }

            else -> {
                // Cleared before the branch, so the loading flag drops whether the entry is stored
                // or passed on.
                loadingState.value = false
                val updated = payload as OfflineEntry
                // Only a state exactly equal to "COMPLETE" becomes the current entry; any other
                // state, including a different letter case, goes to the action instead.
                if (updated.state == "COMPLETE") {
                    @Suppress("UNCHECKED_CAST")
                    (fallback as MutableState<OfflineEntry?>).value = updated
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (handler as (OfflineEntry) -> Unit).invoke(updated)
                }
            }
        }
    }
}
