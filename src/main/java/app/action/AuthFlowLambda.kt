/*
 * Runs as a two-argument suspend function whose first argument is a k2.p0_2 value. It awaits
 * y3_2.b on that value, calls a() on the result and launches a job in scope with UNDISPATCHED
 * start. When scope2 is not the y3_2.a instance, it also hands scope2 to y3_2.e inside a
 * SuspendInvokeLambda. It then awaits y3_2.f, and a non-null result gets a() and has its c passed
 * to action through w1.a_2. Each path ends with an r3_2 block sent through y3_2.e for the launched
 * job. create makes a fresh instance per run, invoke starts it, and invokeSuspend resumes at the
 * step in label, reading saved values back from handler, state and continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE", "EXPOSED_SUPER_CLASS")

package app.action

import app.action.d2_2
import app.action.o2_2
import app.action.r3_2
import app.action.s3_2
import app.action.u1_2
import app.action.v1_2
import app.action.w1_2
import app.action.x1_2
import app.action.y3_2
import k2.a
import k2.c
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * scope is where jobs are launched, and scope2 is compared by identity with y3_2.a to decide
 * whether it runs. action receives each w1.a_2 result, and authProvider is given to every s3_2,
 * d2_2, r3_2 and SuspendInvokeLambda block built here.
 */
class AuthFlowLambda(
    val scope: CoroutineScope,
    val scope2: Function3<Any?, Any?, Any?, Any?>,
    val action: Function1<Any?, Any?>,
    val authProvider: o2_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * The meaning of these fields depends on label. state is a Job at labels 2 and 7 and a w_2 at
     * 3, 5 and 6. continuation is a Job at 3 and 5 and a w_2 at 7. handler is the k2.p0_2 value at
     * 0 to 2 and 5, and a Job at 4, 6 and 8.
     */
    var state: Any? = null
    var continuation: Any? = null
    var label: Int = 0
    var handler: Any? = null

    /**
     * Each call returns a new instance, so separate runs do not share the mutable fields. value is
     * stored in handler, which label 0 reads back as the k2.p0_2 argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = AuthFlowLambda(scope, scope2, action, authProvider, completion as Continuation<Any?>)
        lambda.handler = value
        return lambda
    }

    /**
     * Passing anything but a k2.p0_2 and a Continuation fails at the cast with ClassCastException.
     * The Result.success(Unit) seed is only checked with getOrThrow at label 0, so its value is
     * ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as k2.p0_2, p2 as Continuation<*>) as AuthFlowLambda).invokeSuspend(Result.success(Unit))
    }

    // Hand-written state machine: every suspension point stores its state in the fields above.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val currentLabel = label
        val mainPass = k2.o_2.Main
        val undispatched = CoroutineStart.UNDISPATCHED
        val scope = this.scope
        val longPressSuccess = w1_2.a
        val onPress = scope2
        val onTap = action
        val pressScope = authProvider
        val suspended = COROUTINE_SUSPENDED
        val resetJob: Job
        val upOrCancel: k2.w_2?
        when (currentLabel) {
            0, 1 -> {
                val pointerScope: k2.p0_2
                val firstDown: Any?
                if (currentLabel == 0) {
                    result.getOrThrow()
                    pointerScope = handler as k2.p0_2
                    handler = pointerScope
                    // label is set to 1 before the call. If y3_2.b returns COROUTINE_SUSPENDED,
                    // the later resume then enters the else path below and takes the awaited value
                    // from result.
                    label = 1
                    firstDown = y3_2.b(pointerScope, this, 3)
                    if (firstDown === suspended) {
                        return suspended
                    }
                } else {
                    pointerScope = handler as k2.p0_2
                    firstDown = result.getOrThrow()
                }
                val down = firstDown as k2.w_2
                down.a()
                val noPress = y3_2.a
                // With UNDISPATCHED, the s3_2 block starts in the current thread and runs up to
                // its first suspension before launch returns resetJob.
                resetJob = scope.launch(
                    start = undispatched,
                    block = s3_2(pressScope, null, 1) as suspend CoroutineScope.() -> Unit
                )
                if (onPress !== y3_2.a) {
                    y3_2.e(scope, resetJob, SuspendInvokeLambda(onPress, pressScope, down, null, 0))
                }
                // resetJob goes into state and label becomes 2 before y3_2.f, so the label 2
                // branch can restore the job if the call suspends.
                handler = pointerScope
                state = resetJob
                label = 2
                val up = y3_2.f(pointerScope, mainPass, this)
                if (up === suspended) {
                    return suspended
                }
                upOrCancel = up as k2.w_2?
            }
            // This is the resumption after y3_2.f. The awaited value may be null, which selects
            // the first branch of the shared end step.
            2 -> {
                resetJob = state as Job
                upOrCancel = result.getOrThrow() as k2.w_2?
            }
            3 -> {
                resetJob = continuation as Job
                val down = state as k2.w_2
                val longPress = result.getOrThrow() as x1_2
                if (longPress == longPressSuccess) {
                    val position = down.c
                    throw NullPointerException()
                }
                if (longPress !is v1_2 && longPress !is u1_2) {
                    throw NoWhenBranchMatchedException()
                }
                upOrCancel = null
            }
            4 -> {
                val job = handler as Job
                result.getOrThrow()
                y3_2.e(scope, job, r3_2(pressScope, null, 2))
                return Unit
            }
            5, 6, 7 -> {
                val down: k2.w_2
                val pressJob: Job
                val upChange: k2.w_2?
                when (currentLabel) {
                    5 -> {
                        val previousJob = continuation as Job
                        down = state as k2.w_2
                        val pointerScope = handler as k2.p0_2
                        val secondDown = result.getOrThrow() as k2.w_2?
                        if (secondDown == null) {
                            val position = down.c
                            onTap.invoke(w1.a_2(position))
                            return Unit
                        }
                        val noPress = y3_2.a
                        val job = scope.launch(
                            start = undispatched,
                            block = d2_2(previousJob, pressScope, null, 4) as suspend CoroutineScope.() -> Unit
                        )
                        if (onPress !== y3_2.a) {
                            y3_2.e(scope, job, SuspendInvokeLambda(onPress, pressScope, secondDown, null, 1))
                        }
                        // For label 6 the job moves to handler and down moves to state, which is
                        // where the label 6 branch reads them back.
                        handler = job
                        state = down
                        continuation = null
                        label = 6
                        val up = y3_2.f(pointerScope, mainPass, this)
                        if (up === suspended) {
                            return suspended
                        }
                        pressJob = job
                        upChange = up as k2.w_2?
                    }
                    6 -> {
                        down = state as k2.w_2
                        pressJob = handler as Job
                        upChange = result.getOrThrow() as k2.w_2?
                    }
                    else -> {
                        down = continuation as k2.w_2
                        pressJob = state as Job
                        val longPress = result.getOrThrow() as x1_2
                        if (longPress == longPressSuccess) {
                            throw NullPointerException()
                        }
                        if (longPress !is v1_2 && longPress !is u1_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        upChange = null
                    }
                }
                if (upChange != null) {
                    upChange.a()
                    y3_2.e(scope, pressJob, r3_2(pressScope, null, 5))
                    throw NullPointerException()
                }
                // With a null upChange, the r3_2 block with 6 is attached to pressJob, and action
                // gets the position of down.
                y3_2.e(scope, pressJob, r3_2(pressScope, null, 6))
                val position = down.c
                onTap.invoke(w1.a_2(position))
                return Unit
            }
            8 -> {
                val job = handler as Job
                result.getOrThrow()
                y3_2.e(scope, job, r3_2(pressScope, null, 7))
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This is the shared end of labels 0 to 3. A null upOrCancel sends r3_2 with 3 for
        // resetJob. Otherwise a() is called on it first and r3_2 gets 4, and only then is its c
        // passed to action.
        if (upOrCancel == null) {
            y3_2.e(scope, resetJob, r3_2(pressScope, null, 3))
        } else {
            upOrCancel.a()
            y3_2.e(scope, resetJob, r3_2(pressScope, null, 4))
        }
        if (upOrCancel != null) {
            val position = upOrCancel.c
            onTap.invoke(w1.a_2(position))
        }
        return Unit
    }
}
