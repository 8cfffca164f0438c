/*
 * Holds the values kept across suspensions of x0.l. On resume it stores the result, marks state
 * and calls x0.l again, passing itself as the last argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.action

import app.action.l2_2
import app.action.x0
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var callback: Function1<*, *>? = null
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0
    var scope: k2.p0_2? = null
    var ref: kotlin.jvm.internal.v_2? = null
    var coroutineScope: k2.p0_2? = null
    var owner: l2_2? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Combining with Int.MIN_VALUE through or sets the top bit and keeps the lower bits, so a
        // state of 2 becomes Int.MIN_VALUE + 2.
        state = state or Int.MIN_VALUE
        return x0.l(null, 0L, null, this)
    }
}
