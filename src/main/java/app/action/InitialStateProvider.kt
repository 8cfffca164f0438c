package app.action

import androidx.compose.runtime.mutableStateOf
import app.music.ui.SignInPrefs

/**
 * Initial value of the root screen's prompt flag (kind 20): the prompt shows while onboarding is unfinished.
 */
class InitialStateProvider(val kind: Int, val prefs: SignInPrefs) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(!prefs.onboardingCompleted)
}
