package prefs

import android.content.Context
import android.content.SharedPreferences
import app.settings.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow

/** The comfort toggles' writes: the in-memory value first, then the stored flag ([attach] gives the file). */
object ComfortSettings {
    /** True while the player shows its volume bar. */
    val volumeBarShown = MutableStateFlow(true)
    lateinit var prefs: SharedPreferences
        private set

    fun attach(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("display_preferences", Context.MODE_PRIVATE)
    }

    private fun store(key: String, value: Boolean) { if (::prefs.isInitialized) prefs.edit().putBoolean(key, value).apply() }

    fun setReduceAnimation(value: Boolean) { AppSettings.reduceMotion.value = value; store("reduce_animation", value) }

    fun setReduceDynamicBlur(value: Boolean) { AppSettings.disableBlur.value = value; store("reduce_dynamic_blur", value) }

    /** The stored flag is the negation of the input. */
    fun setVolumeBar(value: Boolean) { val shown = !value; volumeBarShown.value = shown; store("hide_volume_bar", shown) }
}
