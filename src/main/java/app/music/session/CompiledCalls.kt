// Suspend calls in compiled form (the caller's continuation last), as the copied suspend blocks of this package make them.
package app.music.session

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** emit(value): the result now, or COROUTINE_SUSPENDED and [completion] resumed later. */
@Suppress("UNCHECKED_CAST")
fun FlowCollector<Any?>.emit(value: Any?, completion: Continuation<*>): Any? {
    val step: suspend () -> Unit = { emit(value) }
    return step.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Runs a merged suspend block on [receiver], in compiled form. */
@Suppress("UNCHECKED_CAST")
fun a0.s_2.invoke(receiver: Any?, completion: Continuation<*>): Any? =
    (this as Function2<Any?, Any?, Any?>).invoke(receiver, completion)

/** The state a worker session's task runs against (work-runtime's, never made by the app). */
abstract class q_2
