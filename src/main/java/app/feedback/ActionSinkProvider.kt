package app.feedback

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalHapticFeedback
import app.compose.ActionSink
import c1.composeValue

/** The [ActionSink] of the composition's haptic feedback. */
object ActionSinkProvider {
    fun current(composer: Composer): ActionSink = composeValue(composer) { app.ui.rememberActionSink() }
}
