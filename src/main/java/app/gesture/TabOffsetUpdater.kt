/*
 * Passes a float to offsetAnimatable.i according to kind: 0 for kind 0, after casting param to
 * w1.a_2. For other kinds it passes the b field (kind 1) or the d field of k(coordinates, true)
 * called on o2.a0_2.h(coordinates).
 */
package app.gesture

import c1.i
import o2.k
import w1.b
import w1.d

class TabOffsetUpdater(
    val offsetAnimatable: c1.l1_2,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                param as w1.a_2
                offsetAnimatable.i(0.0f)
            }
            1 -> {
                val coordinates = param as o2.x_2
                offsetAnimatable.i(o2.a0_2.h(coordinates).k(coordinates, true).b)
            }
            else -> {
                val coordinates = param as o2.x_2
                offsetAnimatable.i(o2.a0_2.h(coordinates).k(coordinates, true).d)
            }
        }
    }
}
