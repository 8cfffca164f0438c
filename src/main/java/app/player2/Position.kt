package app.player2

import androidx.compose.runtime.mutableLongStateOf

/** The playback position, kept apart from PlayerState so that its ticks recompose only its readers. */
class Position {
    @JvmField val state = mutableLongStateOf(0L)
}
