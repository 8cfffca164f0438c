// Shapes of coil 3's internal image engine (coil3.intercept.EngineInterceptor and RealInterceptorChain), read by the copied
// engine blocks of app.music.session.SessionCoroutine (kinds 2 and 3). Nothing in the app makes them, so those kinds never run.
package d9

import coil3.Image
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
}
