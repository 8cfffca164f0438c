// The decompiled code's names for the observers and listeners that a disposed effect takes off a lifecycle or a media
// controller: lifecycle observers, and the controller listener that DispatchLambda kind 24 adds.
package screens

typealias LifecycleWatcher = androidx.lifecycle.LifecycleObserver
typealias StateObserver = androidx.lifecycle.LifecycleObserver
typealias PlaybackListener = app.music.ui.PlayerEventListener
