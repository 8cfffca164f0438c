/*
 * Gives composables an action sink over the composition's current haptic feedback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalHapticFeedback
import app.compose.ActionSink

/** An [ActionSink] over the composition's haptic feedback. */
@Composable
fun rememberActionSink(): ActionSink {
    val haptics = LocalHapticFeedback.current
    // Keyed on haptics, so a changed feedback instance makes a new sink.
    return remember(haptics) { ActionSink(haptics) }
}
