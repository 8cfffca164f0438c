// Obfuscated names of kotlinx.coroutines.flow, as the decompiled code names them.
package be

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.emitAll

typealias g_2 = kotlinx.coroutines.flow.Flow<Any?>
typealias h_2 = kotlinx.coroutines.flow.FlowCollector<Any?>

object k {
    /** emitAll(channel): sends each element of [channel] to [collector] (consuming the channel when [consume]), in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>, consume: Boolean,
        completion: Continuation<*>): Any? =
        suspend {
            if (consume) collector.emitAll(channel) else for (element in channel) collector.emit(element)
        }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
