/*
 * Builds a click callback whose behaviour depends on kind: kind 0 moves an onboarding page state
 * to its mapped step, and any other kind clears the state to false and dismisses.
 */
package app.music.ui

import androidx.compose.runtime.MutableState
import app.music.ui.PromptPage as OnboardingStep

class DismissAction(
    val onDismiss: () -> Unit,
    val pageState: MutableState<Any?>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> { // switches to the page mapped from the current one, dismisses when there is none
                val page = pageState.value as OnboardingStep
                // The step is chosen by ordinal, so the targets follow the enum's declaration
                // order. Ordinal 4 has no successor and closes instead.
                val backTarget = when (page.ordinal) {
                    0 -> OnboardingStep.OFFLINE
                    1 -> OnboardingStep.PREFERENCE
                    2 -> OnboardingStep.SAFETY
                    3 -> OnboardingStep.REVIEW
                    4 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                if (backTarget != null) pageState.value = backTarget else onDismiss()
            }
            else -> { pageState.value = false; onDismiss() }
        }
    }
}
