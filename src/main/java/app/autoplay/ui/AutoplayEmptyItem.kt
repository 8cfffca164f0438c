/*
 * Draws one row for the autoplay area: an 18f icon tinted from a shared content colour, an 8f gap,
 * then a column holding a fixed title and a description. Which description is shown depends on the
 * queue position. invoke ignores its receiver and unpacks the composer and change mask. It then
 * emits a row node and a nested column node through the same setup sequence. queueIndex is
 * compared with queueItems.size on every call, so a changed list can change the text.
 */
package app.autoplay.ui

import c1.*
import d0.g1_2
import d0.k1_2
import dev.magicapps.music_vk.R
import icons.AppIcons
import icons.getValue
import x1.c
import x1.d
import z0.h
import z0.k
import z0.d1_2
import z0.s4_2
import z0.x4_2
import z0.y4_2

class AutoplayEmptyItem(
    @JvmField val queueIndex: Int,
    @JvmField val queueItems: List<*>,
) : md.f_2 {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c1.t_2
        val changed = changedArg as Int
        // The body runs only when composer.S accepts bit 1 of changed and the test of whether bits
        // 0x11 differ from 16; otherwise composer.V is called and nothing is emitted.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val modifier = q1.p_2.b
            val rowModifier = d0.b_2.r(k1_2.e(modifier, 1.0f), 0.0f, 14, 1)
            val alignment = q1.c_2.l
            val rowPolicy = g1_2.a(d0.h_2.a, alignment, composer, 48)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = q1.a_2.c(composer, rowModifier)
            val nodeConstructor = q2.f_2.b
            composer.e0()
            // composer.S selects between k with the shared node constructor and o0. The column
            // below goes through the same choice before its setters run.
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = q2.f_2.e
            c1.j_2.F(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = q2.f_2.d
            c1.j_2.F(composer, localMap, setLocalMap)
            val setCompositeKeyHash = q2.f_2.f
            c1.j_2.v(composer, compositeKeyHash, setCompositeKeyHash)
            val applyKeyHash = q2.f_2.g
            c1.j_2.B(composer, applyKeyHash)
            val setModifier = q2.f_2.c
            c1.j_2.F(composer, materialized, setModifier)

            val icon = AppIcons.autoplayIcon.getValue() as d2.f_2
            val contentColor = x1.u_2.d
            val iconTint = x1.u_2.c(0.75f, contentColor)
            d1_2.b(icon, null, k1_2.m(modifier, 18f), iconTint, composer, 3504, 0)
            d0.b_2.e(composer, k1_2.q(modifier, 8f))

            // Column with the title and the description.
            val columnPolicy = d0.v_2.a(d0.h_2.c, q1.c_2.n, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocalMap = composer.l()
            val columnModifier = q1.a_2.c(composer, modifier)
            composer.e0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            c1.j_2.F(composer, columnPolicy, setMeasurePolicy)
            c1.j_2.F(composer, columnLocalMap, setLocalMap)
            t4.a_2.q(columnKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            c1.j_2.F(composer, columnModifier, setModifier)
            val title = a.a_2.E(R.string.autoplay, composer)
            val typography = y4_2.a
            s4_2.b(
                title, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.j(typography) as x4_2).h, composer, 384, 0, 65530,
            )
            val queueSize = queueItems.size
            val description: String
            // Example: queueIndex 3 with 5 queue items gives the queue description, while
            // queueIndex 5 with 5 items gives the empty description. AutoplayListContent builds
            // this item only when its index is below the queue size, so from there the first
            // branch is taken.
            if (this.queueIndex < queueSize) {
                // Each branch passes its own key to a0 and balances it with p(false) before
                // leaving.
                composer.a0(1175647249)
                description = a.a_2.E(R.string.autoplay_queue_description, composer)
                composer.p(false)
            } else {
                composer.a0(1175775217)
                description = a.a_2.E(R.string.autoplay_empty_description, composer)
                composer.p(false)
            }
            val descriptionStyle = (composer.j(typography) as x4_2).k
            s4_2.b(
                description, null, x1.u_2.c(0.55f, contentColor), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                descriptionStyle, composer, 384, 0, 65530,
            )
            // There are two p(true) calls, one for the column node and one for the row node opened
            // above, inner first.
            composer.p(true)
            composer.p(true)
        } else {
            composer.V()
        }
        return yc.y_2.a
    }
}
