package app.music.ui

import androidx.compose.runtime.MutableState

// Reference to PrototypeShell's closeTrackMenu over the two menu state holders.
class CloseTrackMenuAction(
    val menuOpen: MutableState<Boolean>,
    val menuTrack: MutableState<Any>,
    val kind: Int
) : () -> Unit {
    /**
     * Closes the menu through PlayerActions.closeTrackMenu with both holders.
     */
    override fun invoke() {
        PlayerActions.closeTrackMenu(menuOpen, menuTrack)
    }
}
