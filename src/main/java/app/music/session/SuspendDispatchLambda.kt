/*
 * Joins two suspend bodies in one SuspendLambda class, chosen by mode. Mode 0, built from a
 * session and a task, runs the task once against the session's c and finishes. Mode 1, built from
 * an arity, takes a FlowCollector and an array and emits one selected element. invoke creates and
 * starts a new instance on each call, so captured values are never shared between runs, and label
 * moves to 1 before any suspension so a resume only rethrows or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.music.session

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

class SuspendDispatchLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    var label = 0
    val mode: Int
    var input: Any? = null
    var argument: Serializable? = null
    /**
     * Whatever arity is given, this constructor gives mode 1 and leaves input and argument null
     * until invoke fills them.
     */
    constructor(arity: Int, continuation: Continuation<Any?>?) : super(arity, continuation) {
        this.mode = 1
    }
    constructor(session: p7.l0_2, task: a0.s_2, continuation: Continuation<Any?>?) : super(3, continuation) {
        this.mode = 0
        this.input = session
        this.argument = task
    }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val continuation = p3 as Continuation<Any?>
                // In mode 0 p1 and p2 are ignored; only the continuation is taken from the call.
                return SuspendDispatchLambda(input as p7.l0_2, argument as a0.s_2, continuation).invokeSuspend(Result.success(Unit))
            }
            else -> {
                val collector = p1 as FlowCollector<Any?>
                val values = p2 as Array<*>
                val continuation = p3 as Continuation<Any?>
                val lambda = SuspendDispatchLambda(3, continuation)
                lambda.input = collector
                // The cast succeeds because JVM arrays implement Serializable, which lets the
                // array share the field with the task.
                lambda.argument = values as Serializable
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = (input as p7.l0_2).c as q_2
                        val task = argument as a0.s_2
                        label = 1
                        if (task.invoke(state, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = input as FlowCollector<Any?>
                        val values = argument as Array<p8.c_2?>
                        // Emits the first value that differs from the default, or the default itself.
                        var match: p8.c_2? = null
                        val fallback = p8.a_2.a
                        // Example: values [a, fallback, b] emit a; an array that is empty or holds
                        // only fallback emits fallback. A leading null also stops the scan, and
                        // the elvis then turns it into fallback.
                        for (element in values) { if (element != fallback) { match = element; break } }
                        val selected = match ?: fallback
                        label = 1
                        return if (collector.emit(selected, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
