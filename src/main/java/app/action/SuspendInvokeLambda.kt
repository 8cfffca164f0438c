/*
 * Wraps a call to block as a two-argument suspend function. Each invoke builds a fresh instance
 * through create and starts it, so the receiving object's own label never changes. On the first
 * run the instance wraps node.c in w1.a_2, sets label to 1 and calls block with scope, that offset
 * and itself; if block returns COROUTINE_SUSPENDED, that value is passed up. A later resumption
 * enters with label 1 and finishes with Unit. Variant 0 and every other variant run identical
 * steps, so variant only picks which value create copies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.action

import k2.c

class SuspendInvokeLambda(@JvmField val block: md.f_2,
                          @JvmField val scope: a0.o2_2, @JvmField val node: k2.w_2,
                          completion: cd.c_2?, @JvmField val variant: Int
) : ed.j_2(2, completion), md.e_2 {

    @JvmField
    var label: Int = 0

    /**
     * value is ignored. block, scope and node are shared with the copy, and any nonzero variant is
     * collapsed to 1.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): cd.c_2 {
        return when (variant) {
            0 -> {
                SuspendInvokeLambda(
                    this.block,
                    this.scope,
                    node,
                    completion as cd.c_2,
                    0
                )
            }
            else -> {
                SuspendInvokeLambda(
                    this.block,
                    this.scope,
                    node,
                    completion as cd.c_2,
                    1
                )
            }
        }
    }

    /**
     * The receiver must be a yd.z_2 or null, or the cast throws; both branches start the new
     * instance with a successful Unit result.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val l = this.variant
        val coroutineScope = receiver as yd.z_2?
        val completion = continuation as cd.c_2
        return when (l) {
            0 -> (create(coroutineScope, completion) as SuspendInvokeLambda).invokeSuspend(Result.success(Unit))
            else -> (create(coroutineScope, completion) as SuspendInvokeLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant) {
            0 -> {
                when (this.label) {
                    0 -> {
                        yc.a_2.f(result)
                        val position = node.c
                        val offset = w1.a_2(position)
                        // label is set before block runs, so a resumption after suspension takes
                        // branch 1 and does not call block a second time.
                        this.label = 1
                        val outcome = block.invoke(this.scope, offset, this)
                        val suspended = dd.a_2.COROUTINE_SUSPENDED
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        yc.a_2.f(result)
                    }
                    else -> {
                        // Only labels 0 and 1 are valid; any other value throws this exception.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                Unit
            }
            else -> {
                when (this.label) {
                    0 -> {
                        yc.a_2.f(result)
                        val position = node.c
                        val offset = w1.a_2(position)
                        this.label = 1
                        val outcome = block.invoke(this.scope, offset, this)
                        val suspended = dd.a_2.COROUTINE_SUSPENDED
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        yc.a_2.f(result)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                Unit
            }
        }
    }
}
