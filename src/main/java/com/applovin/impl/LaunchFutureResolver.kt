package com.applovin.impl

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Resolver of the future that launchFuture (app/support/Utils.kt) returns: runs the suspending [block] (compiled form,
 * invoked with the scope and its continuation) in [context] started as [start], completes the future with its result,
 * its failure or its cancellation, and cancels the context's job when the future is cancelled. The first commit names
 * it com.applovin.impl.i9_2, which is the review-flow listener's name too.
 */
class LaunchFutureResolver(
    private val context: CoroutineContext,
    private val start: CoroutineStart,
    private val block: (Any?, Any?) -> Any?,
) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val job = context[Job]
        completer.addCancellationListener({ job?.cancel() }, Runnable::run)
        CoroutineScope(context).launch(start = start) {
            try {
                completer.set(suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(this, continuation) })
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        return this
    }
}
