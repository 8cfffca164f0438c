/*
 * A two-argument coroutine body: when label is nonzero, it hands a ChannelHandler built from
 * request to channel.c on y.a1_2.Default, then ends with Unit. invoke builds a fresh copy through
 * create and starts it with a successful Unit result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.autoplay.ui

import action.ChannelHandler
import f0.c

class DelayedRunner(
    @JvmField val label: Int,
    @JvmField val channel: f0.t_2,
    @JvmField val request: LazyListScroller,
    completion: cd.c_2?
) : ed.j_2(2, completion), md.e_2 {

    @JvmField
    var suspendIndex = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): cd.c_2 {
        val channel = this.channel
        val request = this.request
        // value is ignored; the copy keeps label, channel and request and starts at suspendIndex
        // 0.
        return DelayedRunner(label, channel, request, completion as cd.c_2)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as cd.c_2) as DelayedRunner).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val index = suspendIndex
        if (index != 0) {
            if (index != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            yc.a_2.f(result)
            return Unit
        }
        yc.a_2.f(result)
        // a zero label skips the scroll
        if (label != 0) {
            val block = ChannelHandler(request, null)
            suspendIndex = 1
            val scrolled = channel.c(y.a1_2.Default, block, this)
            val suspended = dd.a_2.COROUTINE_SUSPENDED
            // Only the suspended marker is passed up; any other return value of channel.c is
            // dropped and Unit is returned.
            if (scrolled === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
