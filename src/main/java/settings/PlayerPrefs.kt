package settings

import kotlinx.coroutines.flow.MutableStateFlow

/** The full player's display settings: volume row hidden, generated art instead of the picture, hero art, wavy seek bar and its style. */
object PlayerPrefs {
    val volumeHidden = MutableStateFlow(false)
    val fallbackArt = MutableStateFlow(false)
    val heroArt = MutableStateFlow(true)
    val seekAnimations = MutableStateFlow(true)
    val seekStyle = MutableStateFlow(0)
}
