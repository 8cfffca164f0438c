// The player screen's names for the haptic kinds and their sink (app.compose).
package haptics

import androidx.compose.runtime.Composable
import app.compose.ActionSink

typealias Haptic = app.compose.ContextAction

@Composable
fun rememberHaptics(): ActionSink = app.ui.rememberActionSink()
