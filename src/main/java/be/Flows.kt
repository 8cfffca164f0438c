// Obfuscated names of kotlinx.coroutines.flow, as the decompiled code names them.
package be

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

typealias g_2 = kotlinx.coroutines.flow.Flow<Any?>
typealias h_2 = kotlinx.coroutines.flow.FlowCollector<Any?>

object k {
    /** The no-value marker of a shared flow's initial value. */
    @JvmField val b: Any = Any()

    /** distinctUntilChanged(). */
    @JvmStatic fun g(flow: kotlinx.coroutines.flow.Flow<*>): kotlinx.coroutines.flow.Flow<*> = flow.distinctUntilChanged()

    /** collectLatest(action). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(flow: kotlinx.coroutines.flow.Flow<*>, action: Any?, completion: Continuation<*>): Any? =
        suspend { (flow as kotlinx.coroutines.flow.Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /** first(predicate). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun j(flow: kotlinx.coroutines.flow.Flow<*>, predicate: Any?, completion: Continuation<*>): Any? =
        suspend { (flow as kotlinx.coroutines.flow.Flow<Any?>).first(predicate as suspend (Any?) -> Boolean) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /** emitAll(channel): sends each element of [channel] to [collector] (consuming the channel when [consume]), in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>, consume: Boolean,
        completion: Continuation<*>): Any? =
        suspend {
            if (consume) collector.emitAll(channel) else for (element in channel) collector.emit(element)
        }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
