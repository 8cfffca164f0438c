// Library suspend calls in compiled form (the caller's continuation last), as the copied blocks of
// app.action.SuspendTask2 call them.
package app.action

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Flow.collect(collector). */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.Flow<*>.a(collector: kotlinx.coroutines.flow.FlowCollector<*>, completion: Continuation<*>): Any? =
    suspend { (this as kotlinx.coroutines.flow.Flow<Any?>).collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) }
        .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** BringIntoViewRequester.bringIntoView(rect). */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.relocation.BringIntoViewRequester.a(rect: androidx.compose.ui.geometry.Rect?, completion: Continuation<*>): Any? =
    suspend { bringIntoView(rect) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** OffsetMapping.originalToTransformed(offset). */
fun androidx.compose.ui.text.input.OffsetMapping.b(offset: Int): Int = originalToTransformed(offset)

/** SendChannel.trySend(element). */
fun kotlinx.coroutines.channels.SendChannel<Any?>.r(element: Any?): Any = trySend(element)

/** Mutex.lock(null). */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.sync.Mutex.e(completion: Continuation<*>): Any? =
    suspend { lock(null) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** Mutex.unlock(owner). */
fun kotlinx.coroutines.sync.Mutex.g(owner: Any?) = unlock(owner)

/** The main dispatcher's immediate form. */
val kotlinx.coroutines.MainCoroutineDispatcher.g: kotlinx.coroutines.MainCoroutineDispatcher get() = immediate

/** SharingStarted.command(subscriptionCount). */
fun kotlinx.coroutines.flow.SharingStarted.a(subscriptionCount: kotlinx.coroutines.flow.StateFlow<Int>): kotlinx.coroutines.flow.Flow<kotlinx.coroutines.flow.SharingCommand> =
    command(subscriptionCount)

/** Job.cancel(cause). */
fun kotlinx.coroutines.Job.b(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** Job.join(). */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.Job.h(completion: Continuation<*>): Any? =
    suspend { join() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** Animatable's state (internalState, as asState() gives it). */
val androidx.compose.animation.core.Animatable<*, *>.e: androidx.compose.runtime.State<Any?> get() = asState()

/** ListenableFuture.addListener(listener, executor). */
fun com.google.common.util.concurrent.ListenableFuture<*>.a(executor: java.util.concurrent.Executor, listener: Runnable) = addListener(listener, executor)

/** MonotonicFrameClock.withFrameNanos(onFrame). */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.runtime.MonotonicFrameClock.d(onFrame: (Long) -> Any?, completion: Continuation<*>): Any? =
    suspend { withFrameNanos(onFrame) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
