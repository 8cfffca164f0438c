// The comfort settings under the name ResultMapper's volume-bar kind gives them.
package app.settings

import prefs.ComfortSettings

typealias PrefsHolder = ComfortSettings

/** The hide-volume-bar flow (true while the bar shows). */
val ComfortSettings.flow get() = volumeBarShown
