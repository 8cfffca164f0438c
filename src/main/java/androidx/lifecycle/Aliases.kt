// Obfuscated names of androidx.lifecycle's Lifecycle, LifecycleOwner and the observer that a disposed effect removes.
package androidx.lifecycle

typealias r_2 = Lifecycle
typealias y_2 = LifecycleOwner
