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
