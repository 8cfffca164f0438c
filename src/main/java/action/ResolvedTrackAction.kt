package action

import androidx.compose.runtime.MutableState
import app.music.ui.ResolvedPlaylistTrack

/** A playlist track's sheet actions on two holders; kind 11 closes the sheet (both holders false). */
class ResolvedTrackAction(val track: ResolvedPlaylistTrack, val first: MutableState<Boolean>, val second: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        first.value = false
        second.value = false
    }
}
