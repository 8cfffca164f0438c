@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
// Shapes of coil 3's internal image engine (coil3.intercept.EngineInterceptor and RealInterceptorChain), read by the copied
// engine blocks of app.music.session.SessionCoroutine (kinds 2 and 3). Nothing in the app makes them, so those kinds never run.
package d9

import coil3.Image
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import coil3.decode.DataSource

/** The engine: b its system callbacks, d its memory cache service. */
abstract class f_2 {
    abstract val b: x8.SystemCallbacksShape
    abstract val d: MemoryCacheServiceShape

    companion object {
        /** The engine's private decode of a fetched source. */
        @JvmStatic
        suspend fun a(engine: f_2, result: c9.i_2, components: x8.d_2, request: l9.g_2, data: Any?, options: l9.n_2, listener: x8.f_2): ExecuteResult =
            throw UnsupportedOperationException("internal to coil 3")

        /** The engine's private execute (fetch, then decode). */
        @JvmStatic
        suspend fun b(engine: f_2, request: l9.g_2, data: Any?, options: l9.n_2, listener: x8.f_2): ExecuteResult =
            throw UnsupportedOperationException("internal to coil 3")
    }
}

/** The engine's result: a the image, b whether it was sampled, c its data source, d its disk cache key. */
class ExecuteResult(@JvmField val a: Image, @JvmField val b: Boolean, @JvmField val c: DataSource, @JvmField val d: String?)

/** Shape of the memory cache service: c the image loader. */
abstract class MemoryCacheServiceShape {
    abstract val c: Any?
}

/** Shape of the interceptor chain: a whether the placeholder came from the memory cache. */
abstract class i_2 {
    abstract val a: Boolean

    /** proceed() in compiled form (the caller's continuation last). */
    abstract fun a(completion: kotlin.coroutines.Continuation<*>): Any?

    companion object {
        /** coil 3's RealInterceptorChain(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached). */
        operator fun invoke(
            initialRequest: coil3.request.ImageRequest, interceptors: List<coil3.intercept.Interceptor>, index: Int, request: coil3.request.ImageRequest,
            size: coil3.size.Size, eventListener: coil3.EventListener, isPlaceholderCached: Boolean,
        ): i_2 = RealChain(coil3.intercept.RealInterceptorChain(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached))
    }
}

/** The chain over coil 3's own (internal) RealInterceptorChain. */
private class RealChain(val chain: coil3.intercept.RealInterceptorChain) : i_2() {
    override val a: Boolean get() = chain.isPlaceholderCached

    @Suppress("UNCHECKED_CAST")
    override fun a(completion: kotlin.coroutines.Continuation<*>): Any? =
        suspend { chain.proceed() }.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)
}
