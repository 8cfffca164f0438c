/*
 * Builds a modifier by passing modifier and a remembered FloatStateReader over source to
 * x1.a0_2.p, sets it on the composer together with a measure policy and local map, and runs w0.b
 * with seed, density and content. The reader is stored in the composer slot and remade only when
 * source changes, so recompositions reuse the same Function1.
 */
@file:Suppress("UNCHECKED_CAST")

package app.music.session

import c1.*
import c1.e3_2
import c1.t_2
import kotlin.jvm.internal.Lambda
import w.c1_2

class ScrollOffsetContent(
    source: c1_2,
    val seed: Long,
    val density: b3.s0_2,
    val content: Function2<Any?, Any?, Any?>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    val source: e3_2<Any?> = source

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as q1.s_2
        val composer = p2 as t_2
        val flags = (p3 as Number).toInt()
        // The modifier is only compared when the caller did not already report its state.
        val changed = if ((flags and 6) == 0) flags or (if (composer.f(modifier)) 4 else 2) else flags
        // Example: flags 16 become 18 when f(modifier) is false, and if E() is true V() runs
        // instead of the body; flags 0 become 2 or 4 and always compose.
        if ((changed and 0x13) == 18 && composer.E()) {
            composer.V()
        } else {
            val state = source
            val stateChanged = composer.f(state)
            var remembered = composer.P()
            if (stateChanged || remembered === c1.o_2.a) {
                remembered = FloatStateReader(state, 0)
                composer.l0(remembered)
            }
            val layerModifier = x1.a0_2.p(modifier, remembered as Function1<Any?, Any?>)
            val measurePolicy = d0.p_2.d(q1.c_2.b, false)
            val hashCode = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = q1.a_2.c(composer, layerModifier)
            composer.e0()
            if (composer.S) {
                composer.k(q2.f_2.b)
            } else {
                composer.o0()
            }
            c1.j_2.F(composer, measurePolicy, q2.f_2.e)
            c1.j_2.F(composer, localMap, q2.f_2.d)
            // The hash is written when S is set or when the stored value differs from it.
            if (composer.S || composer.P() != hashCode) {
                t4.a_2.p(hashCode, composer, hashCode, q2.f_2.f)
            }
            c1.j_2.F(composer, materialized, q2.f_2.c)
            w0.b(seed, density, content, composer, 0)
            composer.p(true)
        }
        return Unit
    }
}
