/*
 * Runs an endless animation cycle on animatable. It first calls e(this, 0.0f), waits once on
 * distance, and then repeatedly animates to the negative of delayMs with the spec w.d_2.o(n, 2,
 * w.w_2.c), calls e again and waits on 5000L. n and st are copied into fields before each
 * suspending call and read back for labels 2 to 5, so a resume continues the same cycle. A delayMs
 * of zero or less stops after the first reset.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.autoplay.ui

import w.h1_2
import w.e
import n3.f0

/**
 * Scrolls the content to -distance at 26 dp per second (at least 400 ms), snaps back,
 * pauses for five seconds and repeats.
 */
class ProgressLoop(
    val animatable: w.c_2<Float, *>,
    val delayMs: Int,
    val density: n3.c_2,
    val distance: Long,
    continuation: kotlin.coroutines.Continuation<*>?
) : ed.j_2(2, continuation as cd.c_2?), md.e_2 {
    /**
     * Copies of st and n that survive suspension; steps becomes the first argument of the
     * animation spec.
     */
    var step: Float = 0f
    var steps: Int = 0
    var label: Int = 0

    override fun create(obj: Any?, completion: kotlin.coroutines.Continuation<*>): cd.c_2 = ProgressLoop(
        animatable,
        delayMs,
        density,
        distance,
        completion
    )

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as yd.z_2, completion as cd.c_2) as ProgressLoop).invokeSuspend(Result.success(yc.y_2.a))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Labels: 1 after the first reset, 2 after the wait on distance, 3 after the animation to
        // the target, 4 after a reset, and 5 after the 5000L call.
        val state = label
        val anim = animatable
        val suspended = dd.a_2.COROUTINE_SUSPENDED
        var st: Float
        var n: Int
        when (state) {
            0, 1 -> {
                yc.a_2.f(result)
                if (state == 0) {
                    label = 1
                    if (anim.e(this, 0.0f) === suspended) {
                        return suspended
                    }
                }
                if (delayMs <= 0) {
                    return yc.y_2.a
                }
                // n is od.a_2.D applied to delayMs divided by st, raised to 400 if lower. For
                // example, if f0 gives 52, st is 0.052, and a delayMs of 10 gives about 192.3
                // before D; a result such as 192 then becomes 400.
                st = density.f0(26.0f) / 1000.0f
                n = od.a_2.D(delayMs / st)
                if (n < 400) {
                    n = 400
                }
                step = st
                steps = n
                label = 2
                // The one-time wait passes distance, not delayMs, and is not repeated in later
                // cycles.
                if (yd.b0_2.k(distance, this) === suspended) {
                    return suspended
                }
            }
            2, 5 -> {
                n = steps
                st = step
                yc.a_2.f(result)
            }
            // A resume at 3 continues with the reset and a resume at 4 with the 5000L call, so an
            // interrupted cycle finishes its steps in order.
            3, 4 -> {
                n = steps
                st = step
                yc.a_2.f(result)
                if (state == 3) {
                    step = st
                    steps = n
                    label = 4
                    if (anim.e(this, 0.0f) === suspended) {
                        return suspended
                    }
                }
                step = st
                steps = n
                label = 5
                if (yd.b0_2.k(5000L, this) === suspended) {
                    return suspended
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Each step stores st, n and the next label before its call and breaks out on the
        // suspended marker. The loop repeats only when all three calls return at once, and from
        // here the method always returns the marker.
        do {
            val target = -delayMs.toFloat()
            val spec: h1_2 = w.d_2.o(n, 2, w.w_2.c)
            step = st
            steps = n
            label = 3
            if (w.AnimatableCalls.c(animatable, target, spec, null, this, 12) === suspended) {
                break
            }
            step = st
            steps = n
            label = 4
            if (anim.e(this, 0.0f) === suspended) {
                break
            }
            step = st
            steps = n
            label = 5
        } while (yd.b0_2.k(5000L, this) !== suspended)
        return suspended
    }
}
