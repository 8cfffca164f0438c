/*
 * Maps the app's haptic kinds to Compose feedback types, and ActionSink plays a kind on the
 * HapticFeedback it holds. Its three entry points all end in the same call.
 */
package app.compose

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** The haptic kinds the player and tab gestures give. */
enum class ContextAction(val type: HapticFeedbackType) {
    Tick(HapticFeedbackType.SegmentTick),
    /**
     * SkipNext, SkipPrevious and Expand share one type, so they feel alike. Pause and Resume
     * likewise match ToggleOff and ToggleOn.
     */
    SkipNext(HapticFeedbackType.GestureThresholdActivate),
    SkipPrevious(HapticFeedbackType.GestureThresholdActivate),
    Tap(HapticFeedbackType.ContextClick),
    Expand(HapticFeedbackType.GestureThresholdActivate),
    Pause(HapticFeedbackType.ToggleOff),
    Resume(HapticFeedbackType.ToggleOn),
    ToggleOff(HapticFeedbackType.ToggleOff),
    ToggleOn(HapticFeedbackType.ToggleOn),
    Select(HapticFeedbackType.SegmentTick),
}

/** Gives a [ContextAction] as haptic feedback. */
class ActionSink(val haptics: HapticFeedback) {
    fun perform(action: ContextAction) = haptics.performHapticFeedback(action.type)
    operator fun invoke(action: ContextAction) = perform(action)
    fun dispatch(action: ContextAction) = perform(action)
}
