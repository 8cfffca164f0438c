/*
 * Keeps the application's weakActivity pointing at the foreground activity: set on resume, cleared
 * on pause or destroy. The reference is weak, so the tracker does not keep an activity alive.
 */
package app.music.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import dev.magicapps.music_vk.prototype.PrototypeApplication
import java.lang.ref.WeakReference

class CurrentActivityTracker(
    private val application: PrototypeApplication,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        application.weakActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check clears only when the stored reference is this very activity, so a
        // late callback from another activity leaves the current one in place.
        if (application.weakActivity?.get() === activity) {
            application.weakActivity = null
        }
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        // Same identity rule as on pause.
        if (application.weakActivity?.get() === activity) {
            application.weakActivity = null
        }
    }
}
