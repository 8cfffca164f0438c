/*
 * Runs a single-step suspend body: it calls h(value) on caseId, then awaits i_2.b with a source
 * from k(caseId, 1) and an action wrapping block. label records progress, so a resume at label 1
 * only rethrows a failure or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.music.session

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ResumableCall(
    val caseId: s_2,
    val value: Any?,
    val block: md.g_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    var label = 0
    /**
     * create copies the captured values into a fresh instance, so each invoke starts again from
     * label 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        ResumableCall(caseId, value, block, completion as Continuation<Any?>)
    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>) as ResumableCall).invokeSuspend(Result.success(Unit))
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()
                caseId.h(value)
                val source = k(caseId, 1)
                val action = a0.s_2(block, caseId, null, 11)
                // label moves to 1 before the call so a resume after suspension lands in the
                // second branch.
                label = 1
                val outcome = i_2.b(source, action, this)
                if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            1 -> {
                result.getOrThrow()
                Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
