package app.music.ui

import androidx.compose.runtime.Composer
import c1.compose

/** The compiled-form name under which the merged lambdas call the podcast speed button. */
object PlaybackSpeedPanelKt {
    @JvmStatic fun PlaybackSpeedPanel(store: PodcastPreferences, onSpeed: (Any?) -> Any?, composer: Composer, changed: Int) =
        compose(composer) { app.music.ui.PlaybackSpeedPanel(store) { onSpeed(it) } }
}
