// Obfuscated names of kotlinx.coroutines, as the decompiled code names them.
package yd

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn




typealias z_2 = kotlinx.coroutines.CoroutineScope


object b0_2 {
    /** CancellationException(message, cause). */
    @JvmStatic fun a(message: String, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
    /** CoroutineScope.launch(context, start, block); arguments left out by the mask take their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun x(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
        block: Any, mask: Int): kotlinx.coroutines.Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    /** delay(millis), in continuation form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun k(millis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.delay(millis) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    /** withContext(context, block) in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun G(context: kotlin.coroutines.CoroutineContext, block: Any, completion: kotlin.coroutines.Continuation<*>): Any? =
        suspend { kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    /** isActive of a context's job. */
    @JvmStatic fun u(context: kotlin.coroutines.CoroutineContext?): Boolean = context?.get(kotlinx.coroutines.Job)?.isActive ?: true
    /** withContext(context, block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("withContextSuspending") suspend fun G(context: kotlin.coroutines.CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

/** kotlinx.coroutines.Dispatchers: a is Default. */
object l0_2 {
    @JvmField val a: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}

typealias a0_2 = kotlinx.coroutines.CoroutineStart
