// Obfuscated names of androidx.lifecycle's Lifecycle, LifecycleOwner and the observer that a disposed effect removes.
package androidx.lifecycle

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias r_2 = Lifecycle
typealias y_2 = LifecycleOwner
typealias q_2 = Lifecycle.State

/** repeatOnLifecycle in compiled form (the caller's continuation last). */
object t0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(lifecycle: Lifecycle, state: Lifecycle.State, block: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        suspend { lifecycle.repeatOnLifecycle(state, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
            .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)
}
