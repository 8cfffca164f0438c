/*
 * Builds three section bodies in one class, selected by which constructor ran. Variant 0 is a row
 * of two z0.k3.f calls with a weighted title between them. Variant 1 is a row of two z0.k0_2.a
 * controls bound to one Boolean state, plus an optional action. Variant 2 wraps
 * SectionPanelContent in a z0.a4_2 surface. The generic fields handle, secondary and status change
 * meaning per variant, and invoke casts them back by variant. Every branch applies the same flags
 * skip check, and both row branches open a node with composer.e0() and close it with
 * composer.p(true).
 */
package app.music.ui

import c1.*
import f3.k
import android.content.Context
import dev.magicapps.music_vk.R

/**
 * The constructors are told apart only by parameter types. Each one sets the variant that matches
 * the casts in invoke: 2 for Context first, 1 for a state then a Context, and 0 for two states
 * then a lambda. Any new constructor has to keep that pairing.
 */
class SectionContent : md.f_2 {
    @JvmField
    val variant: Int
    /**
     * A Context in variants 1 and 2, and the first md.a_2 callback in variant 0.
     */
    @JvmField
    val handle: Any?
    @JvmField
    val toggleState: c1.e1_2<*>
    @JvmField
    val valueState: c1.e1_2<*>
    /**
     * secondary holds thirdState, currentState (a c1.m1_2) or the second callback, for variants 2,
     * 1 and 0 respectively. status holds fourthState, busyState or the LibrarySync.
     */
    @JvmField
    val secondary: Any?
    @JvmField
    val status: Any?

    constructor(
        context: Context,
        toggleState: c1.e1_2<*>,
        valueState: c1.e1_2<*>,
        thirdState: c1.e1_2<*>,
        fourthState: c1.e1_2<*>
    ) {
        variant = 2
        handle = context
        this.toggleState = toggleState
        this.valueState = valueState
        secondary = thirdState
        status = fourthState
    }

    constructor(
        toggleState: c1.e1_2<*>,
        context: Context,
        valueState: c1.e1_2<*>,
        currentState: c1.m1_2,
        busyState: c1.e1_2<*>
    ) {
        variant = 1
        this.toggleState = toggleState
        handle = context
        this.valueState = valueState
        secondary = currentState
        status = busyState
    }

    constructor(
        toggleState: c1.e1_2<*>,
        valueState: c1.e1_2<*>,
        onFirst: md.a_2,
        onSecond: md.a_2,
        refreshState: LibrarySync
    ) {
        variant = 0
        this.toggleState = toggleState
        this.valueState = valueState
        handle = onFirst
        secondary = onSecond
        status = refreshState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val onFirst = handle as md.a_2
                val onSecond = secondary as md.a_2
                val refreshState = status as LibrarySync
                val itemScope = p1 as f0.c_2
                val composer = p2 as c1.t_2
                val flags = p3 as Int
                // Only flags with bit 16 set and bit 1 clear reach composer.V(). For example, 48
                // and 17 gives 16, so flags = 48 skips.
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val alignment = q1.c_2.l
                    val rowPolicy = d0.g1_2.a(d0.h_2.a, alignment, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val modifier = q1.a_2.c(composer, q1.p_2.b)
                    val factory = q2.f_2.b
                    // Emit the row node, then apply its policy, locals, key and modifier
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    c1.j_2.F(composer, rowPolicy, q2.f_2.e)
                    c1.j_2.F(composer, locals, q2.f_2.d)
                    c1.j_2.v(composer, keyHash, q2.f_2.f)
                    c1.j_2.B(composer, q2.f_2.g)
                    c1.j_2.F(composer, modifier, q2.f_2.c)
                    val first = toggleState
                    val firstChanged = composer.f(first)
                    val second = valueState
                    // All three f calls run because or does not short-circuit. The a0.l_2 lambda
                    // is rebuilt when either state or onFirst changed. onSecond goes to the second
                    // z0.k3.f uncached.
                    val changed = firstChanged or composer.f(second) or composer.f(onFirst)
                    var onClick = composer.P()
                    if (changed || onClick === c1.o_2.a) {
                        onClick = a0.l_2(onFirst, first, second, 8)
                        composer.l0(onClick)
                    }
                    z0.k3.f(
                        onClick as md.a_2, null, false, null,
                        Screens.startIcon, composer, 196608, 30
                    )
                    val title = a.a_2.E(R.string.podcast_title, composer)
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    z0.s4_2.b(
                        title, d0.q0_2(1.0f, true), 0L, ga.d_2.p(28),
                        f3.s_2.k, 0L, null, 0L, 0,
                        false, 0, 0, null, composer,
                        199680, 0, 131028
                    )
                    // The third argument is false while refreshState.refreshing is true. It is
                    // read on every invoke, so it tracks the current refresh state.
                    z0.k3.f(
                        onSecond, null, !refreshState.refreshing, null,
                        Screens.endIcon, composer, 196608, 26
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                return yc.y_2.a
            }
            1 -> {
                val context = handle as Context
                val currentState = secondary as c1.m1_2
                val busyState: c1.e3_2<*> = status as c1.e1_2<*>
                val itemScope = p1 as f0.c_2
                val composer = p2 as c1.t_2
                val flags = p3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val alignment = q1.c_2.l
                    val rowPolicy = d0.g1_2.a(d0.h_2.a, alignment, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val companion = q1.p_2.b
                    val modifier = q1.a_2.c(composer, companion)
                    val factory = q2.f_2.b
                    // Emit the row node, then apply its policy, locals, key and modifier
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    c1.j_2.F(composer, rowPolicy, q2.f_2.e)
                    c1.j_2.F(composer, locals, q2.f_2.d)
                    c1.j_2.v(composer, keyHash, q2.f_2.f)
                    c1.j_2.B(composer, q2.f_2.g)
                    c1.j_2.F(composer, modifier, q2.f_2.c)
                    val selected = toggleState
                    // selected.value must be a Boolean. It is read here for the first control and
                    // read again for the second.
                    val isSelected = selected.value as Boolean
                    val selectedChanged = composer.f(selected)
                    var onSelect = composer.P()
                    val empty = c1.o_2.a
                    // The two lambdas differ only in the code passed to f0.k (26 and 27). Each is
                    // rebuilt when composer.f reports the toggle state changed.
                    if (selectedChanged || onSelect === empty) {
                        onSelect = f0.k(selected, 26)
                        composer.l0(onSelect)
                    }
                    z0.k0_2.a(
                        isSelected, onSelect as md.a_2,
                        k1.k.c(1688366271, ContextContent(context, 18), composer), null, false,
                        null, null, null, null, composer, 384, 4088
                    )
                    d0.b_2.e(composer, d0.k1_2.q(companion, 8))
                    // The second control gets the negation of the state, so a value of true passes
                    // true to the first control and false to the second.
                    val notSelected = !(selected.value as Boolean)
                    val selectedChangedAgain = composer.f(selected)
                    var onDeselect = composer.P()
                    if (selectedChangedAgain || onDeselect === empty) {
                        onDeselect = f0.k(selected, 27)
                        composer.l0(onDeselect)
                    }
                    z0.k0_2.a(
                        notSelected, onDeselect as md.a_2,
                        k1.k.c(720187702, ContextContent(context, 19), composer), null, false,
                        null, null, null, null, composer, 384, 4088
                    )
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    d0.b_2.e(composer, d0.q0_2(1.0f, true))
                    // The action button is emitted only while valueState holds the signed-in
                    // account. Both branches open a group with a distinct key, and
                    // composer.p(false) below closes whichever one was opened.
                    if ((valueState.value as SignedInUser?) != null) {
                        composer.a0(1874621041)
                        var onAction = composer.P()
                        // No input is compared here, so the StateAction built on the first pass
                        // keeps the currentState it captured for as long as the slot lives.
                        if (onAction === empty) {
                            onAction = StateAction(currentState, 1)
                            composer.l0(onAction)
                        }
                        // The third argument is the negation of busyState.value, which must be a
                        // Boolean.
                        z0.k3.f(
                            onAction as md.a_2, null, !(busyState.value as Boolean), null,
                            k1.k.c(598414212, ContextContent(context, 20), composer), composer, 196614, 26
                        )
                    } else {
                        composer.a0(-2016162058)
                    }
                    composer.p(false)
                    // Closes the row node opened by composer.e0(), so the controls, spacers and
                    // action all belong to the row.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return yc.y_2.a
            }
            else -> {
                val context = handle as Context
                val thirdState = secondary as c1.e1_2<*>
                val fourthState = status as c1.e1_2<*>
                val itemScope = p1 as f0.c_2
                val composer = p2 as c1.t_2
                val flags = p3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val color = AppColors.surface
                    // A new SectionPanelContent holding the context and all four states is made on
                    // every invoke and handed to k1.k.c under key 225548902. The surface gets
                    // AppColors.surface and j0.e_2.b(20).
                    z0.a4_2.a(
                        null, j0.e_2.b(20), color, 0L, 0.0f, 0.0f, null,
                        k1.k.c(225548902, SectionPanelContent(context, toggleState, valueState, thirdState, fourthState, 0), composer),
                        composer, 12582912, 121
                    )
                } else {
                    composer.V()
                }
                return yc.y_2.a
            }
        }
    }
}
