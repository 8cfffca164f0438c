package app.settings

import kotlinx.coroutines.flow.MutableStateFlow

/** The display comfort settings the player screens read: blur off and reduced motion (both off until set). */
object AppSettings {
    val disableBlur = MutableStateFlow(false)
    val reduceMotion = MutableStateFlow(false)
}

typealias UiPreferences = AppSettings
