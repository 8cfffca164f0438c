/*
 * Draws one of five composable bodies chosen by variant: 0 a z0.s2.a call bound to a String in
 * state, 1 and 2 a z0.k3.i call with a click handler built from state, 3 a row holding a leading
 * icon, a column with the p_favourites title and the size of a Set in state, and a trailing icon,
 * and any other value a z0.k3.i call with a StateClickAction. Each body runs only when composer.S
 * returns true and otherwise calls V. Handlers are built only when the slot read by P holds o_2.a,
 * then stored with l0.
 */
package app.music.ui

import c1.*
import f3.k
import android.content.Context
import dev.magicapps.music_vk.R

/**
 * Composable content drawn in several places; [variant] selects which one is drawn.
 */
class ScreenContent(
    val state: c1.e1_2<*>,
    val context: Context,
    val variant: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Fixes variant at 3, so instances built this way always draw the favourites row and need a
     * Set in state.
     */
    constructor(context: Context, state: c1.e1_2<*>) : this(state, context, 3)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch casts p2 to Int, so a Long or another Number type throws
        // ClassCastException.
        when (variant) {
            0 -> {
                val composer = p1 as c1.t_2
                val changed = p2 as Int
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    // Variant 0 needs state to hold a String; any other value throws
                    // ClassCastException here.
                    val value = state.value as String
                    var onValueChange = composer.P()
                    // No f checks guard this handler, so it is built only while the slot still
                    // holds o_2.a and is reused after that.
                    if (onValueChange === c1.o_2.a) {
                        onValueChange = a0.j3_2(state, 2)
                        composer.l0(onValueChange)
                    }
                    z0.s2.a(
                        value, onValueChange as (String) -> Unit, null, false, null,
                        k1.k.c(-550551112, FieldContent(context, 0), composer),
                        null, null, null, null, null, null, true, 0, 0, j0.e_2.b(14), null,
                        composer, 1572912, 12582912, 6160316,
                    )
                } else composer.V()
            }

            // Variants 1 and 2 differ only in the number passed to f0.k, the IconContent number
            // and the key given to k1.k.c.
            1 -> {
                val composer = p1 as c1.t_2
                val changed = p2 as Int
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    var onClick = composer.P()
                    if (onClick === c1.o_2.a) {
                        onClick = f0.k(state, 6)
                        composer.l0(onClick)
                    }
                    z0.k3.i(
                        onClick as () -> Unit, null, false, null, null, null,
                        k1.k.c(-1008992918, IconContent(context, 11), composer), composer,
                        805306374, 510,
                    )
                } else composer.V()
            }

            2 -> {
                val composer = p1 as c1.t_2
                val changed = p2 as Int
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    var onClick = composer.P()
                    if (onClick === c1.o_2.a) {
                        onClick = f0.k(state, 11)
                        composer.l0(onClick)
                    }
                    z0.k3.i(
                        onClick as () -> Unit, null, false, null, null, null,
                        k1.k.c(1362108751, IconContent(context, 20), composer), composer,
                        805306374, 510,
                    )
                } else composer.V()
            }

            3 -> {
                val composer = p1 as c1.t_2
                val changed = p2 as Int
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    // Row: leading icon, a weighted column with title and saved count, trailing icon.
                    val modifier = q1.p_2.b
                    val rowModifier = d0.b_2.p(d0.k1_2.e(modifier, 1.0f), 20)
                    val verticalAlignment = q1.c_2.l
                    val rowPolicy = d0.g1_2.a(d0.h_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifierMaterialized = q1.a_2.c(composer, rowModifier)
                    val nodeFactory = q2.f_2.b
                    // composer.S picks between k(nodeFactory) and o0() before the five setters
                    // below run in a fixed order.
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = q2.f_2.e
                    c1.j_2.F(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = q2.f_2.d
                    c1.j_2.F(composer, rowLocals, setLocals)
                    val setKeyHash = q2.f_2.f
                    c1.j_2.v(composer, rowKeyHash, setKeyHash)
                    val nodeUpdater = q2.f_2.g
                    c1.j_2.B(composer, nodeUpdater)
                    val setModifier = q2.f_2.c
                    c1.j_2.F(composer, rowModifierMaterialized, setModifier)
                    val leadingIcon = j.a_2.P()
                    // The leading icon is tinted with accentColor4, the same value as
                    // GradientPalette.accent.
                    val leadingTint = GradientPalette.accentColor4
                    z0.d1_2.b(leadingIcon, null, d0.k1_2.m(modifier, 32), leadingTint, composer, 432, 0)
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val columnModifier = d0.b_2.t(d0.q0_2(1.0f, true), 16, 0.0f, 0.0f, 0.0f, 14)
                    val columnPolicy = d0.v_2.a(d0.h_2.c, q1.c_2.n, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifierMaterialized = q1.a_2.c(composer, columnModifier)
                    // The column repeats the row's node steps with its own policy, locals, key
                    // hash and modifier, reusing the same factory and setters.
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c1.j_2.F(composer, columnPolicy, setMeasurePolicy)
                    c1.j_2.F(composer, columnLocals, setLocals)
                    // Takes the key hash and node updater in one call, where the row used j_2.v
                    // and j_2.B separately.
                    t4.a_2.q(columnKeyHash, composer, setKeyHash, composer, nodeUpdater)
                    c1.j_2.F(composer, columnModifierMaterialized, setModifier)
                    val title = context.getString(R.string.p_favourites)
                    val titleWeight = f3.s_2.k
                    z0.s4_2.b(
                        title, null, 0L, ga.d_2.p(20), titleWeight, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131030,
                    )
                    // Variant 3 needs a Set in state; with three elements the string receives 3.
                    val savedCount = context.getString(R.string.p_saved_count, (state.value as Set<*>).size)
                    // The count line passes accentColor10 and no size or weight, unlike the title.
                    z0.s4_2.b(
                        savedCount, null, GradientPalette.accentColor10, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131066,
                    )
                    // Closes the column; the trailing icon must come before the next p(true) so it
                    // lands in the row after the column, not under the count.
                    composer.p(true)
                    z0.d1_2.b(t8.f_2.r(), null, null, 0L, composer, 48, 12)
                    composer.p(true)
                } else composer.V()
            }

            else -> {
                val composer = p1 as c1.t_2
                val changed = p2 as Int
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    var onClick = composer.P()
                    if (onClick === c1.o_2.a) {
                        // Any variant above 3 or below 0 reaches this branch and uses
                        // StateClickAction instead of f0.k.
                        onClick = StateClickAction(state, 15)
                        composer.l0(onClick)
                    }
                    z0.k3.i(
                        onClick as () -> Unit, null, false, null, null, null,
                        k1.k.c(-1783307161, ActionIconContent(context, 6), composer), composer,
                        805306374, 510,
                    )
                } else composer.V()
            }
        }
        // Unit is returned for every variant, including when V is called instead of drawing.
        return Unit
    }
}
