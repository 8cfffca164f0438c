package app.music.ui

import android.content.Context

/**
 * The app's settings file "mysettings", where onboarding records that it finished and that sign-in is pending.
 */
class SignInPrefs(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("mysettings", Context.MODE_PRIVATE)

    /** True once the onboarding flow has been finished. */
    val onboardingCompleted: Boolean get() = prefs.getBoolean("onboarding_completed", false)

    /** Sign-in is no longer pending once it starts. */
    fun clearSignInPending() = prefs.edit().remove("sign_in_pending").apply()
}
