/*
 * Passes the current float from source to c on the received x1.m0_2; both kinds behave alike and
 * read the value fresh on each call.
 */
package app.music.session

import c1.e3_2
import kotlin.jvm.internal.Lambda
import x1.c

class FloatStateReader(val source: e3_2<Any?>, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (p1 as x1.m0_2).c((source.value as Number).toFloat())
                return Unit
            }
            else -> {
                (p1 as x1.m0_2).c((source.value as Number).toFloat())
                return Unit
            }
        }
    }
}
