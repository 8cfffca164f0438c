/*
 * Implements three coroutine bodies selected by m. Mode 0 repeatedly runs a block and then an
 * await while a context check passes. Mode 1 hands each non-null value from a supplier to a
 * sequence scope. Mode 2 waits for a down change and then for later changes that no longer match
 * it. create copies the mode's source into a new instance and stores the receiver in n or p, and
 * invoke starts it with Unit. Any label a mode does not use throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.action

import java.util.concurrent.CancellationException
import k2.*
import ud.*

class l1_2 : ed.i_2, md.e_2 {
    // n holds the receiver scope in modes 0 and 2, and the last handed-over value in mode 1.
    @JvmField
    var n: Any? = null

    // Resume label: 0 on first entry, then the suspension point where the mode last stopped.
    @JvmField
    var o: Int = 0

    // Mode fixed at construction. It selects the branch in create, invoke and invokeSuspend.
    @JvmField
    val m: Int

    // p holds the context in mode 0, the sequence scope in mode 1 and the down change in mode 2.
    @JvmField
    var p: Any? = null

    // The mode's source: the block in mode 0, the value supplier in mode 1 and the tracker in mode
    // 2.
    @JvmField
    val q: Any?

    constructor(context: cd.h_2?, block: md.e_2?, completion: cd.c_2?) : super(2, completion) {
        // Mode 0 keeps both the context and the block. The other constructor serves modes 1 and 2,
        // and create passes their mode back explicitly.
        m = 0
        p = context
        q = block as ed.i_2?
    }

    constructor(source: Any?, completion: cd.c_2?, mode: Int) : super(2, completion) {
        m = mode
        q = source
    }

    public override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): cd.c_2 {
        when (m) {
            0 -> {
                val task = l1_2(p as cd.h_2?, (q as ed.i_2?) as md.e_2?, completion as cd.c_2)
                task.n = value
                return task
            }
            1 -> {
                val task = l1_2(q as z1_2?, completion as cd.c_2, 1)
                task.p = value
                return task
            }
            else -> {
                val task = l1_2(q as k0.y0_2?, completion as cd.c_2, 2)
                task.n = value
                return task
            }
        }
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        when (m) {
            0 -> return (create(receiver as k2.p0_2?, completion as cd.c_2) as l1_2).invokeSuspend(Result.success(yc.y_2.a))
            1 -> return (create(receiver as ud.l_2?, completion as cd.c_2) as l1_2).invokeSuspend(Result.success(yc.y_2.a))
            else -> return (create(receiver as k2.p0_2?, completion as cd.c_2) as l1_2).invokeSuspend(Result.success(yc.y_2.a))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (m) {
            0 -> {
                val context = this.p as cd.h_2?
                val label = o
                val pass = k2.o_2.Final
                val suspended: Any = dd.a_2.COROUTINE_SUSPENDED
                var scope: k2.p0_2? = null
                var current: k2.p0_2? = null
                var cancellation: CancellationException? = null
                var state: Int
                // Resume mapping: label 1 (after the block) goes on to the await. Label 2 (after
                // the normal await) and label 3 (after the await that follows a cancellation)
                // restart the block. A CancellationException raised while unpacking the result at
                // labels 1 or 2 routes to state 1.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            scope = this.n as k2.p0_2?
                            yc.a_2.f(result)
                            state = 0
                        } else {
                            scope = this.n as k2.p0_2?
                            state = try {
                                yc.a_2.f(result)
                                0
                            } catch (e: CancellationException) {
                                cancellation = e
                                1
                            }
                        }
                    } else {
                        scope = this.n as k2.p0_2?
                        state = try {
                            yc.a_2.f(result)
                            3
                        } catch (e: CancellationException) {
                            cancellation = e
                            1
                        }
                    }
                } else {
                    yc.a_2.f(result)
                    current = this.n as k2.p0_2?
                    state = 2
                }
                // States: 0 makes scope the current receiver and returns to 2. 2 checks the
                // context and runs the block. Any other value awaits b_2.d with the Final pass. 1
                // falls through to the cancellation handling after the when.
                loop@ while (true) {
                    when (state) {
                        0 -> {
                            current = scope
                            state = 2
                            continue@loop
                        }
                        1 -> {
                            // cancelled: handled after this switch
                        }
                        2 -> {
                            // A false yd.b0_2.u(context) ends the body normally with Unit.
                            if (!yd.b0_2.u(context)) {
                                return yc.y_2.a
                            }
                            try {
                                val block = this.q as ed.i_2?
                                this.n = current
                                o = 1
                                if ((block as md.e_2).invoke(current, this) === suspended) {
                                    return suspended
                                }
                                scope = current
                                state = 3
                                continue@loop
                            } catch (e: CancellationException) {
                                scope = current
                                cancellation = e
                            }
                        }
                        else -> {
                            try {
                                this.n = scope
                                o = 2
                                if (android.support.v4.media.session.b_2.d(scope, pass, this) === suspended) {
                                    return suspended
                                }
                                state = 0
                                continue@loop
                            } catch (e: CancellationException) {
                                cancellation = e
                                state = 1
                                continue@loop
                            }
                        }
                    }
                    // After a cancellation, a false check rethrows it. Otherwise the exception is
                    // dropped and the await runs again under label 3 before the block restarts.
                    if (!yd.b0_2.u(context)) {
                        throw cancellation!!
                    }
                    this.n = scope
                    o = 3
                    if (android.support.v4.media.session.b_2.d(scope, pass, this) === suspended) {
                        return suspended
                    }
                    state = 0
                }
            }
            1 -> {
                val label = o
                var next: Any? = null
                val sequenceScope: ud.l_2
                var state: Int
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    next = this.n
                    sequenceScope = this.p as ud.l_2
                    yc.a_2.f(result)
                    state = 1
                } else {
                    yc.a_2.f(result)
                    sequenceScope = this.p as ud.l_2
                    state = 0
                }
                // State 0 pulls the next value. State 1 keeps pulling only if the previous value
                // was non-null, and otherwise finishes with Unit.
                loop@ while (true) {
                    val outcome: Any?
                    if (state != 0) {
                        if (next != null) {
                            state = 0
                            continue@loop
                        }
                        outcome = yc.y_2.a
                    } else {
                        // A null from the supplier ends the sequence.
                        val value = (this.q as z1_2).invoke()
                        if (value == null) {
                            next = null
                            state = 1
                            continue@loop
                        }
                        this.p = sequenceScope
                        this.n = value
                        o = 1
                        // The value is handed to the scope and this body reports suspension every
                        // time. The scope resumes it at label 1 to pull again. Example: a supplier
                        // returning a, b, then null hands over a and b and then ends.
                        sequenceScope.b(this, value)
                        outcome = dd.a_2.COROUTINE_SUSPENDED
                    }
                    return outcome
                }
            }
            else -> {
                val tracker = this.q as k0.y0_2
                val label = o
                var outcome: Any = dd.a_2.COROUTINE_SUSPENDED
                var value: Any? = result.value
                lateinit var down: k2.w_2
                val scope: k2.p0_2
                var state: Int
                // Labels 0 and 1 share the path that obtains the down change. Label 0 calls y3_2.b
                // and may suspend, and label 1 takes the value it resumed with. Label 2 resumes
                // inside the wait for later changes.
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    down = this.p as k2.w_2
                    scope = this.n as k2.p0_2
                    yc.a_2.f(value)
                    state = 1
                } else {
                    if (label != 0) {
                        scope = this.n as k2.p0_2
                        yc.a_2.f(value)
                    } else {
                        yc.a_2.f(value)
                        scope = this.n as k2.p0_2
                        this.n = scope
                        o = 1
                        value = y3_2.b(scope, this, 2)
                        if (value === outcome) {
                            return outcome
                        }
                    }
                    down = value as k2.w_2
                    val time = down.c
                    // tracker.d() runs once after the down change, before any later event is
                    // awaited.
                    tracker.d()
                    state = 0
                }
                // Each pass awaits scope.b with the Main pass. If any change matches down's a
                // under k2.v_2.e and has d true, it keeps waiting. Otherwise tracker.c() runs and
                // the body returns Unit.
                loop@ while (true) {
                    if (state != 0) {
                        val changes = (value as k2.n_2).a
                        val size = (changes as Collection<*>).size
                        for (index in 0 until size) {
                            val change = (changes as List<*>)[index] as k2.w_2
                            if (k2.v_2.e(change.a, down.a) && change.d) {
                                state = 0
                                continue@loop
                            }
                        }
                        tracker.c()
                        outcome = yc.y_2.a
                        break
                    }
                    this.n = scope
                    this.p = down
                    o = 2
                    value = scope.b(k2.o_2.Main, this)
                    // A suspended await breaks out and returns COROUTINE_SUSPENDED with label 2
                    // saved. The resumed event is checked on the next entry.
                    if (value === outcome) {
                        break
                    }
                    state = 1
                }
                return outcome
            }
        }
    }
}
