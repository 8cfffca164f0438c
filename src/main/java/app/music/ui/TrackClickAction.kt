package app.music.ui

import androidx.compose.runtime.MutableState

/**
 * The add button of a playlist's track row: marks [track] as picked in [selection] and hands it to [onAdd] once; a track
 * already picked, or one whose offline copy is still being saved ([queue]), is left as it is.
 */
class TrackClickAction(
    val track: StreamTrack,
    val queue: List<OfflineEntry>,
    val onAdd: (StreamTrack) -> Unit,
    val selection: MutableState<Set<String>>,
) : () -> Unit {
    override fun invoke() {
        if (track.id in selection.value || queue.any { it.sourceId == track.id && it.isActive }) return
        selection.value = selection.value + track.id
        onAdd(track)
    }
}
