package app.music.ui

import androidx.compose.runtime.MutableState

/** A track row's state setter bound to its track: kind 1 (the more button) holds [track] in [first] and opens the menu ([second]). */
class TrackStateAction(val track: StreamTrack, val first: MutableState<*>, val second: MutableState<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        PlayerActions.prepareTrackSelection(first, second, track)
    }
}
