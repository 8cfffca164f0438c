package threadstate

import kotlin.coroutines.CoroutineContext

/**
 * Shape of kotlinx.coroutines' private ThreadState (internal/ThreadContext.kt): the context whose thread-context
 * elements are being installed, and room for the old values they return. Nothing in the app creates it.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any?>(n)
}
