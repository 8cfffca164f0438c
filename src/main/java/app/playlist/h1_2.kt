package app.playlist

import app.action.o2_2
import app.action.x2_2
import app.action.f
import w1.a

class h1_2(
    val scope: yd.z_2,
    val pressState: c1.e1_2<Any?>,
    val eventRegistry: b0.j_2,
) : suspend (o2_2, w1.a_2) -> Unit {
    // Starts the press, then reports whether the pointer was released or the gesture was cancelled
    override suspend fun invoke(pressScope: o2_2, offset: w1.a_2) {
        yd.b0_2.x(scope, null, null, x2_2(pressState, offset.a, eventRegistry, null, 2), 3)
        val released: Boolean = pressScope.f()
        // The outcome is reported with the same pressState and eventRegistry that were used to
        // start the press.
        yd.b0_2.x(scope, null, null, g0.t_2(pressState, released, eventRegistry, null), 3)
    }
}
