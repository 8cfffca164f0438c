/*
 * Runs once per process. It first tracks the current activity, then wires the ad manager's config
 * and pacing stores, app version, saved state and rewarded-ad controller, and finally observes the
 * process lifecycle.
 */
package dev.magicapps.music_vk.prototype

import ads.pacing.AdManager
import ads.pacing.RemoteAdConfig
import ads.pacing.RewardedAdController
import android.app.Activity
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.music.ui.ActivityProvider
import app.music.ui.AppLifecycleObserver
import app.music.ui.CurrentActivityTracker
import storage.PreferenceStore
import java.lang.ref.WeakReference

/** The app's Application: tracks the resumed activity and sets up ad pacing. */
class PrototypeApplication : Application() {
    /** The resumed activity, kept weakly so a finished one can be collected. */
    @JvmField var weakActivity: WeakReference<Activity>? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(CurrentActivityTracker(this))
        // Two separate private preference files keep the remote ad config and the pacing state
        // apart.
        AdManager.configStore = RemoteAdConfig(PreferenceStore(getSharedPreferences("ads_config", MODE_PRIVATE)))
        AdManager.pacingStore = PreferenceStore(getSharedPreferences("ads_pacing", MODE_PRIVATE))
        // longVersionCode is a Long, and toInt keeps only its low 32 bits.
        AdManager.appVersion = packageManager.getPackageInfo(packageName, 0).longVersionCode.toInt()
        AdManager.loadState()
        // The controller gets ActivityProvider(this, 0), cast to a function that returns a
        // possibly null Activity.
        AdManager.rewarded = RewardedAdController(ActivityProvider(this, 0) as () -> Activity?)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
    }

    companion object {
        @JvmField val initialValue: Int = 0
    }
}
