// More obfuscated names of coil3's root package (x8/ImageLoaders.kt has the loader), and shapes of its internals that the
// copied engine blocks of SessionCoroutine read.
package x8

import android.content.ComponentCallbacks2
import android.content.Context
import coil3.Image
import java.lang.ref.WeakReference

typealias d_2 = coil3.ComponentRegistry
typealias f_2 = coil3.EventListener

/** Whether the image may be shared (cached in memory and reused). */
fun Image.a(): Boolean = shareable

/** The loader's internal options (RealImageLoader.options); only the never-run copied engine blocks read it. */
val coil3.ImageLoader.a: LoaderOptionsShape
    get() = throw UnsupportedOperationException("internal to coil 3")

/** Shape of RealImageLoader.Options: a the application context, c the lazy memory cache. */
abstract class LoaderOptionsShape {
    abstract val a: Context
    abstract val c: Lazy<*>
}

/** Shape of coil 3's internal Android system callbacks: b the loader, c the registered context, a() shuts it down. */
abstract class SystemCallbacksShape : ComponentCallbacks2 {
    abstract val b: WeakReference<*>
    abstract var c: Context?
    abstract fun a()
}

/** The loader's component registry (interceptors first) and the registry's interceptors. */
val coil3.ImageLoader.c: coil3.ComponentRegistry get() = components
val coil3.ComponentRegistry.a: List<coil3.intercept.Interceptor> get() = interceptors
