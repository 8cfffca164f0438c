/*
 * Runs one of several coroutine bodies chosen by caseId, with the inputs carried in firstArg,
 * secondArg and thirdArg. invoke first calls create, which builds a fresh SuspendTask with the
 * same caseId and arguments; cases 3, 4, 5, 8 and 10 also store the invoke value in firstArg or
 * secondArg. invoke then runs invokeSuspend on that copy. Each body sets suspendIndex before a
 * call that can suspend and returns the suspended marker when that call does, so the next
 * invokeSuspend picks the matching branch. Any caseId outside 0 to 10 runs the last body.
 */
package app.autoplay.ui

import app.action.SpringAnimation

/**
 * Several coroutine bodies in one class: [caseId] selects the body and
 * [suspendIndex] is the point at which a body resumes.
 */
class SuspendTask : ed.j_2, md.e_2 {
    @JvmField
    var suspendIndex = 0

    @JvmField
    val caseId: Int

    @JvmField
    var secondArg: Any? = null

    @JvmField
    val thirdArg: Any?

    @JvmField
    var firstArg: Any? = null

    /**
     * create uses this form for cases 4, 5 and 10, then sets firstArg from the invoke value.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: cd.c_2?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: cd.c_2?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Fixes caseId at 3; firstArg stays null until create stores the invoke value there.
     */
    constructor(transition: w.d1_2, state: c1.e1_2, completion: cd.c_2?) : super(2, completion) {
        this.caseId = 3
        this.thirdArg = transition
        this.secondArg = state
    }

    /**
     * Fixes caseId at 8; create then puts the invoke value in secondArg, which case 8 reads as a
     * nullable Float distance.
     */
    constructor(node: y.z0_2, completion: cd.c_2?) : super(2, completion) {
        this.caseId = 8
        this.thirdArg = node
    }

    override fun create(value: Any?, completion: cd.c_2): cd.c_2 {
        when (caseId) {
            0 -> return SuspendTask(firstArg, secondArg, thirdArg, completion, 0)
            1 -> return SuspendTask(firstArg, secondArg, thirdArg, completion, 1)
            2 -> return SuspendTask(firstArg, secondArg, thirdArg, completion, 2)
            3 -> {
                val task = SuspendTask(thirdArg as w.d1_2, secondArg as c1.e1_2, completion)
                task.firstArg = value
                return task
            }
            4 -> {
                val task = SuspendTask(secondArg, thirdArg, completion, 4)
                task.firstArg = value
                return task
            }
            5 -> {
                val task = SuspendTask(secondArg, thirdArg, completion, 5)
                task.firstArg = value
                return task
            }
            6 -> return SuspendTask(firstArg, secondArg, thirdArg, completion, 6)
            7 -> return SuspendTask(firstArg, secondArg, thirdArg, completion, 7)
            8 -> {
                val task = SuspendTask(thirdArg as y.z0_2, completion)
                task.secondArg = value
                return task
            }
            9 -> return SuspendTask(firstArg, secondArg, thirdArg, completion, 9)
            10 -> {
                val task = SuspendTask(secondArg, thirdArg, completion, 10)
                task.firstArg = value
                return task
            }
            else -> return SuspendTask(firstArg, secondArg, thirdArg, completion, 11)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as cd.c_2) as SuspendTask).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = dd.a_2.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val progressState = firstArg as c1.l1_2
                when (suspendIndex) {
                    0 -> {
                        yc.a_2.f(result)
                        val hidden = secondArg as c1.e1_2
                        // While hidden holds true, nothing is animated and the body returns Unit
                        // at once.
                        if (!(hidden.value as Boolean)) {
                            var target = 0.0f
                            if ((thirdArg as c1.e1_2).value as Boolean) {
                                target = 1.0f
                            }
                            val current = progressState.h()
                            if (current != target) {
                                // The first argument scales with the distance left. Going from
                                // 0.25 to 1.0 gives 0.75 × 420 = 315 before od.a_2.D, and a full 0
                                // to 1 run gives 420.
                                val spec = w.d_2.o(od.a_2.D(Math.abs(target - current) * 420), 2, w.w_2.a)
                                val onFrame = SpringAnimation(20, progressState)
                                suspendIndex = 1
                                if (w.d_2.c(current, target, 0.0f, spec, onFrame, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                    }
                    1 -> yc.a_2.f(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                when (suspendIndex) {
                    0 -> {
                        yc.a_2.f(result)
                        val hidden = secondArg as c1.e1_2
                        // Same hidden check as case 0; a true value returns Unit without touching
                        // the animatable in firstArg.
                        if (!(hidden.value as Boolean)) {
                            val animatable = firstArg as w.c_2
                            val target = (thirdArg as c1.l1_2).h()
                            // Unlike case 0, the first argument is a fixed 220, whatever the
                            // distance between the animatable and the target read from thirdArg.
                            val spec = w.d_2.o(220, 2, w.w_2.a)
                            suspendIndex = 1
                            if (w.c_2.c(animatable, target, spec, null, this, 12) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> yc.a_2.f(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            2 -> {
                val visible = secondArg as c1.e1_2
                val attempts = thirdArg as c1.m1_2
                when (suspendIndex) {
                    0 -> {
                        yc.a_2.f(result)
                        // A null firstArg ends the body without the call below and without
                        // touching visible or attempts.
                        if (firstArg == null) return Unit
                        // Once attempts.h() reaches 3, the body stops here, so the update below
                        // runs only for counts 0, 1 and 2 while visible holds true.
                        if (!(visible.value as Boolean) || attempts.h() >= 3) return Unit
                        suspendIndex = 1
                        if (yd.b0_2.k(1500L, this) === suspended) return suspended
                    }
                    1 -> yc.a_2.f(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached when the call at index 1 returns or resumes: visible is set to false and
                // attempts rises by one, for example from 2 to 3. After that, later runs stop at
                // the check above.
                visible.value = false
                attempts.i(attempts.h() + 1)
                return Unit
            }

            3 -> {
                val transition = thirdArg as w.d1_2
                when (suspendIndex) {
                    0 -> {
                        yc.a_2.f(result)
                        // firstArg holds the invoke value, cast here to the c1.w1_2 handed to the
                        // collector together with transition and the c1.e1_2 in secondArg.
                        val produceScope = firstArg as c1.w1_2
                        val flow = c1.j_2.G(a8.h_2(22, transition))
                        val collector = a1.h_2(produceScope, transition, secondArg as c1.e1_2, 4)
                        suspendIndex = 1
                        // If flow.a completes without suspending, the body falls through to Unit;
                        // otherwise branch 1 finishes after the resume.
                        if (flow.a(collector, this) === suspended) return suspended
                    }
                    1 -> yc.a_2.f(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            4 -> {
                when (suspendIndex) {
                    0 -> {
                        yc.a_2.f(result)
                        // Same shape as case 3: the invoke value in firstArg is the scope passed
                        // to the collector, and the flow is built from the c1.e3_2 in secondArg.
                        val scope = firstArg as yd.z_2
                        val state = secondArg as c1.e3_2
                        val flow = c1.j_2.G(v0.c0_2(state, 1))
                        val collector = b0.f_2(thirdArg as w.c_2, 7, scope)
                        suspendIndex = 1
                        if (flow.a(collector, this) === suspended) return suspended
                    }
                    1 -> yc.a_2.f(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            5 -> {
                val source = secondArg as l9.g_2
                when (suspendIndex) {
                    0 -> {
                        yc.a_2.f(result)
                        val scope = firstArg as yd.z_2
                        val deferred = yd.b0_2.e(scope, de.n_2.a.g, t0.a_2(thirdArg as x8.q_2, source, null, 5), 2)
                        suspendIndex = 1
                        // Unlike the other bodies, this one returns the value of deferred.w as it
                        // is, and on resume branch 1 returns result itself. The body therefore
                        // ends with that value rather than Unit.
                        return deferred.w(this)
                    }
                    1 -> {
                        yc.a_2.f(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            6 -> {
                when (suspendIndex) {
                    0 -> {
                        yc.a_2.f(result)
                        val source = firstArg as b0.j_2
                        val interaction = secondArg as b0.k
                        // thirdArg may be null; its a() runs only after source.a has finished,
                        // whether directly or through a resume at index 1.
                        suspendIndex = 1
                        if (source.a(interaction, this) === suspended) return suspended
                    }
                    1 -> yc.a_2.f(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (thirdArg as yd.n0_2?)?.a()
                return Unit
            }

            7 -> {
                when (suspendIndex) {
                    0 -> {
                        yc.a_2.f(result)
                        val source = firstArg as b0.j_2
                        val interaction = secondArg as b0.i_2
                        suspendIndex = 1
                        if (source.a(interaction, this) === suspended) return suspended
                    }
                    1 -> yc.a_2.f(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (thirdArg as yd.n0_2?)?.a()
                return Unit
            }

            8 -> {
                val node = thirdArg as y.z0_2
                // offset and the animated value are the same node.x. offset.e(this, 0.0f) is
                // called before the animation and once more after it, on success and on failure
                // alike.
                val offset = node.x
                var failure: Throwable? = null
                var target: Float? = null
                var spec: w.j_2? = null
                var startAnimation = false
                when (suspendIndex) {
                    0 -> {
                        yc.a_2.f(result)
                        // A null invoke value ends the body with Unit before any call on offset.
                        val distance = secondArg as Float? ?: return Unit
                        target = distance
                        val spacing = node.p
                        // For a distance of 300 and an f0 result of ±600, the divisor is 600 /
                        // 1000 = 0.6 and the value is ceil(300 / 0.6) = 500. An f0 result of 0
                        // gives Int.MAX_VALUE, or 0 when distance is also 0.
                        val duration = Math.ceil(
                            (distance / (Math.abs(q2.k.t(node).A.f0(spacing)) / 1000.0f)).toDouble()
                        ).toFloat().toInt()
                        val easing: o7.e3_2 = w.w_2.c
                        spec = w.d_2.l(w.h1_2(duration, 2000, easing), 0, 2)
                        // target and spec go into the arg fields because locals do not survive the
                        // suspension at index 1; branch 1 reads them back.
                        secondArg = target
                        firstArg = spec
                        suspendIndex = 1
                        if (offset.e(this, 0.0f) === suspended) return suspended
                        startAnimation = true
                    }
                    1 -> {
                        spec = firstArg as w.j_2
                        target = secondArg as Float
                        yc.a_2.f(result)
                        startAnimation = true
                    }
                    // A failure from the resumed animation is kept instead of thrown, so the
                    // closing offset.e call still runs.
                    2 -> try {
                        yc.a_2.f(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    3 -> {
                        yc.a_2.f(result)
                        return Unit
                    }
                    // The closing call on the failure path has resumed, and the Throwable saved in
                    // secondArg is rethrown.
                    4 -> {
                        val pending = secondArg as Throwable
                        yc.a_2.f(result)
                        throw pending
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (startAnimation) {
                    try {
                        val animatable = node.x
                        secondArg = null
                        firstArg = null
                        suspendIndex = 2
                        if (w.c_2.c(animatable, target, spec, null, this, 12) === suspended) return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // failure is null here when the animation call returned without suspending, or
                // resumed at index 2 without error.
                if (failure == null) {
                    suspendIndex = 3
                    if (offset.e(this, 0.0f) === suspended) return suspended
                    return Unit
                }
                // the offset is reset before the failure is rethrown
                secondArg = failure
                firstArg = null
                // Index 4 sends a resume to the branch that rethrows the Throwable now held in
                // secondArg; without a suspension, it is thrown right away.
                suspendIndex = 4
                if (offset.e(this, 0.0f) !== suspended) throw failure
                return suspended
            }

            9 -> {
                val indication = thirdArg as b0.l_2
                val owner = secondArg as y0.c_2
                // entries.k(indication) and then q2.k.j(owner) run on every way out of this body:
                // a normal end, a throw from action.a, or a failure on resume, after which the
                // error is rethrown. A suspension returns before them, so they wait for the
                // resume.
                val entries = owner.z
                when (suspendIndex) {
                    0 -> {
                        yc.a_2.f(result)
                        try {
                            val action = firstArg as y0.j_2
                            suspendIndex = 1
                            if (action.a(this) === suspended) return suspended
                        } catch (e: Throwable) {
                            entries.k(indication)
                            q2.k.j(owner)
                            throw e
                        }
                    }
                    1 -> try {
                        yc.a_2.f(result)
                    } catch (e: Throwable) {
                        entries.k(indication)
                        q2.k.j(owner)
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                entries.k(indication)
                q2.k.j(owner)
                return Unit
            }

            10 -> {
                when (suspendIndex) {
                    0 -> {
                        yc.a_2.f(result)
                        val scope = firstArg as yd.z_2
                        val interactions = (secondArg as b0.j_2).a
                        val collector = b0.f_2(thirdArg as y0.a_2, 8, scope)
                        suspendIndex = 1
                        // the result of the collect call is ignored; the coroutine stays suspended
                        be.h0_2.j(interactions, collector, this)
                        return suspended
                    }
                    1 -> yc.a_2.f(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                val produceScope = thirdArg as c1.w1_2
                val flow = secondArg as be.g_2
                val context = firstArg as cd.h_2
                when (suspendIndex) {
                    0 -> {
                        yc.a_2.f(result)
                        // When the context in firstArg equals cd.i_2.b, the flow is collected in
                        // place into a c1.a3_2 at index 1. Any other context goes through
                        // yd.b0_2.G with a c1.b3_2 block at index 2.
                        if (context == cd.i_2.b) {
                            val collector = c1.a3_2(produceScope, 2)
                            suspendIndex = 1
                            if (flow.a(collector, this) !== suspended) return Unit
                        } else {
                            val block = c1.b3_2(flow, produceScope, null, 1)
                            suspendIndex = 2
                            if (yd.b0_2.G(context, block, this) !== suspended) return Unit
                        }
                        // Only a suspended result from either call reaches this line.
                        return suspended
                    }
                    1, 2 -> yc.a_2.f(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
