/*
 * Replays a w0.c call with the stored spacing and content; it ignores the incoming flags and
 * passes its own flags with the lowest bit set.
 */
package app.music.session

import kotlin.jvm.internal.Lambda

class SpacingWrapper(val spacing: Long, val content: Function2<Any?, Any?, Any?>, val flags: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as c1.t_2
        (p2 as Number).toInt()
        val changed = c1.j_2.I(flags or 1)
        w0.c(spacing, content, composer, changed)
        return Unit
    }
}
