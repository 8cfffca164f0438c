// Obfuscated names of androidx.lifecycle's Lifecycle, LifecycleOwner and the observer that a disposed effect removes.
// (DispatchLambda kind 27, still out of the build, constructs the app's own observer as m_2(2, state).)
package androidx.lifecycle

typealias r_2 = Lifecycle
typealias y_2 = LifecycleOwner
typealias m_2 = LifecycleObserver
