/*
 * Zero-argument callback whose behaviour is picked by kind. Kind 0 records that the review prompt
 * was asked and starts a review request, handing a kind-1 fallback to the completion listener. Any
 * other kind marks onboarding complete in preferences and forwards the current settings value to
 * onValue.
 */
package app.music.ui

import android.app.Activity
import android.content.Context
import c1.e1_2
import pa.f_2
import app.media.session.s_2

internal class OnboardingAction(
    private val context: Context,
    private val onValue: (String) -> Unit,
    private val settingsState: e1_2<String>,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // Marks the review prompt as asked and requests the review flow;
            // without an activity it completes onboarding right away.
            0 -> {
                val context = context
                // The fallback reuses this context, callback and state with kind 1, so invoking it
                // runs the else branch below.
                val fallback = OnboardingAction(context, onValue, settingsState, 1)
                val activity = context as? Activity
                if (activity == null) {
                    // In this path the fallback's result is discarded and the method returns Unit.
                    fallback.invoke()
                } else {
                    // The flag is written with apply(), which persists asynchronously, before the
                    // review request is made.
                    context.applicationContext
                        .getSharedPreferences("review_moment_v1", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("asked", true)
                        .apply()
                    val manager = s_2(
                        f_2(context.applicationContext ?: context),
                    )
                    // Returns the Task from m() with the listener attached, not Unit; the listener
                    // receives the fallback, the manager and the activity.
                    return manager.m()
                        .addOnCompleteListener(com.applovin.impl.i9_2(fallback, manager, activity, 3))
                }
            }
            else -> {
                // commit() writes synchronously, so all three flags are on disk before onValue
                // runs.
                context.applicationContext
                    .getSharedPreferences("mysettings", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("onboarding_completed", true)
                    .putBoolean("sign_in_pending", true)
                    .putBoolean("new_player_enabled", true)
                    .commit()
                // The value is read at invocation time, so onValue gets the current state rather
                // than the value at construction.
                val value = settingsState.value
                onValue.invoke(value)
            }
        }
        return Unit
    }
}
