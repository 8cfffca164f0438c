package dev.magicapps.music_vk.prototype

import android.app.Activity
import android.app.Application
import java.lang.ref.WeakReference

/** The app's Application: keeps what the code reads from it. */
class PrototypeApplication : Application() {
    /** The resumed activity, kept weakly so a finished one can be collected. */
    @JvmField var weakActivity: WeakReference<Activity>? = null

    companion object {
        @JvmField val initialValue: Int = 0
    }
}
