// The decompiled code's names for kotlin.coroutines' context types.
package coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias Context = CoroutineContext
typealias ContextElement = CoroutineContext.Element
typealias Interceptor = ContinuationInterceptor

object EmptyContext {
    @JvmField val INSTANCE: CoroutineContext = EmptyCoroutineContext
}

object InterceptorKey {
    @JvmField val INSTANCE: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}

/** The context of [left] with [element] added (kotlin's CombinedContext(left, element)). */
fun CombinedContext(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext = left + element
