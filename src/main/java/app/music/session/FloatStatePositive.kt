/*
 * Reports whether the float in source is above zero; both kinds run the same test, so 0f and
 * negative values give false.
 */
package app.music.session

import c1.e3_2
import kotlin.jvm.internal.Lambda
import w.c1_2

class FloatStatePositive(source: c1_2, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    val source: e3_2<*> = source

    override fun invoke(): Any {
        return when (kind) {
            0 -> (source.value as Number).toFloat() > 0f
            else -> (source.value as Number).toFloat() > 0f
        }
    }
}
