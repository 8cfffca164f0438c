/*
 * Launcher activity: it asks the ad manager to refresh stale configuration and then sets its
 * Compose content to the app root, built from sign-in preferences.
 */
package dev.magicapps.music_vk.prototype

import ads.pacing.AdManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.lifecycleScope
import app.music.ui.AppContent
import app.music.ui.SignInPrefs

/** The launcher activity: its content is the app's root, AppContent kind 0 (the theme around the root screen). */
class PrototypeActivity : ComponentActivity() {
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdManager.refreshConfigIfStale(lifecycleScope)
        // The content lambda is registered under the fixed ROOT_KEY, and the AppContent instance
        // is cast to a composable function with no parameters.
        setContent(content = composableLambdaInstance(ROOT_KEY, true, AppContent(SignInPrefs(this), 0)) as @Composable () -> Unit)
    }

    companion object {
        private const val ROOT_KEY = 0x4d75_7369

        @JvmField val defaultValue: Int = 0
    }
}
