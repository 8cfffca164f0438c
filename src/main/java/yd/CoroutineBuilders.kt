/*
 * Static wrappers for cancelling a context, finding its job, listening for completion and
 * launching, which passes straight to b0_2.x.
 */
package yd

import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job

/** Builders and job calls of kotlinx.coroutines as static members. */
object BuildersKt {
    @JvmStatic fun cancel(context: CoroutineContext, cause: java.util.concurrent.CancellationException?) = context.cancel(cause)
    /**
     * Throws NullPointerException when the context holds no Job.
     */
    @JvmStatic fun jobOf(context: CoroutineContext): Job = context[kotlinx.coroutines.Job]!!
    /**
     * The fixed true is invokeImmediately: a handler added to an already finished job runs at
     * once.
     */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit) =
        job.invokeOnCompletion(onCancelling, true, handler)
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any, mask: Int): Job =
        b0_2.x(scope, context, start, block, mask)
}
