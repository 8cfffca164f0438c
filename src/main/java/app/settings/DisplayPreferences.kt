// The display preferences that ActionDispatcher kinds 1 and 2 write: ComfortSettings keeps the stored flags
// ("display_preferences"), AppSettings the in-memory values.
package app.settings

import kotlinx.coroutines.flow.MutableStateFlow
import prefs.ComfortSettings

typealias DisplayPreferences = ComfortSettings

/** The reduce-animation and reduce-dynamic-blur values. */
val ComfortSettings.reduceAnimation: MutableStateFlow<Boolean> get() = AppSettings.reduceMotion
val ComfortSettings.reduceDynamicBlur: MutableStateFlow<Boolean> get() = AppSettings.disableBlur

/** The state flow's update: with no expected value it sets [value], otherwise it sets it only over [expected]. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.j(expected: Any?, value: T): Boolean =
    if (expected == null) { this.value = value; true } else compareAndSet(expected as T, value)
