// Obfuscated names of kotlinx.coroutines, as the decompiled code names them.
package yd

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn




/**
 * Short aliases for CoroutineScope, Job and CoroutineDispatcher; they add no behaviour, so values
 * typed z_2, e1_2 or v_2 are the library objects themselves.
 */
typealias z_2 = kotlinx.coroutines.CoroutineScope
/**
 * e1_2 is the type b0_2.x returns and b0_2.q looks up in a context.
 */
typealias e1_2 = kotlinx.coroutines.Job
/**
 * v_2 is the type b0_2.n and l0_2.a produce.
 */
typealias v_2 = kotlinx.coroutines.CoroutineDispatcher

/** CoroutineScope.coroutineContext. */
fun kotlinx.coroutines.CoroutineScope.m(): CoroutineContext = coroutineContext


/**
 * The forms that take a completion or continuation start a suspend lambda with
 * startCoroutineUninterceptedOrReturn, so each returns either the finished result at once or
 * COROUTINE_SUSPENDED, after which that continuation is resumed with the result. q throws
 * IllegalStateException for a context without a Job, u reports true when the context or its Job is
 * missing, x replaces a null context with EmptyCoroutineContext and a null start with DEFAULT, and
 * H yields null when its block times out.
 */
object b0_2 {
    /** CancellationException(message, cause). */
    @JvmStatic fun a(message: String, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
    /** The job of a context (CoroutineContext.job). */
    @JvmStatic fun q(context: CoroutineContext): Job = context[Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")

    /** coroutineScope(block) in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun j(block: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        suspend { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    /** withTimeoutOrNull(millis, block) in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun H(millis: Long, block: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        suspend { kotlinx.coroutines.withTimeoutOrNull(millis, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    /** joinAll(jobs) in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun w(jobs: Collection<*>, completion: kotlin.coroutines.Continuation<*>): Any? =
        suspend { kotlinx.coroutines.joinAll(*jobs.map { it as Job }.toTypedArray()) }
            .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    /** Executor.asCoroutineDispatcher(). */
    @JvmStatic fun n(executor: java.util.concurrent.Executor): kotlinx.coroutines.CoroutineDispatcher = executor.asCoroutineDispatcher()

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

    /** CoroutineScope.cancel(cause). */
    @JvmStatic fun i(scope: kotlinx.coroutines.CoroutineScope, cause: java.util.concurrent.CancellationException?) =
        scope.cancel(cause)
    /** isActive of a context's job. */
    @JvmStatic fun u(context: kotlin.coroutines.CoroutineContext?): Boolean = context?.get(kotlinx.coroutines.Job)?.isActive ?: true
    /** withContext(context, block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("withContextSuspending") suspend fun G(context: kotlin.coroutines.CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

/** kotlinx.coroutines.Dispatchers: a is Default. */
object l0_2 {
    /**
     * Read once, when l0_2 first initialises; Dispatchers.Default is the shared pool meant for
     * CPU-bound work, so blocks started on it run off the calling thread.
     */
    @JvmField val a: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}

/**
 * CoroutineStart under a short name; b0_2.x treats a null start as CoroutineStart.DEFAULT, which
 * schedules the launched block at once rather than lazily.
 */
typealias a0_2 = kotlinx.coroutines.CoroutineStart
