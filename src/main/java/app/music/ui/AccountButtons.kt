/*
 * Emits one of three pieces of account UI, chosen by the variant given to the constructor. Variant
 * 0 opens a column node and passes a title string and a connection-status string to z0.s4_2.b.
 * Variant 1 passes a sign-out label to z0.s4_2.b. Any other variant builds a modifier from q1.s_2
 * and a cached v0.e_2 instance, then returns it. The connected flag feeds all three: it picks the
 * status string, picks the sign-out color, and is passed to v0.e_2.
 */
package app.music.ui

import android.content.Context
import c1.*
import dev.magicapps.music_vk.R
import u1.f
import v0.a
import z0.h
import z0.l

/**
 * The three values are fixed at construction. source must be a Context for variants 0 and 1 and an
 * md.a_2 for any other variant, because invoke casts it by variant. A mismatched pair throws
 * ClassCastException.
 */
class AccountButtons : md.f_2 {
    @JvmField
    val variant: Int
    @JvmField
    val source: Any?
    @JvmField
    val connected: Boolean

    constructor(variant: Int, source: Any?, connected: Boolean) {
        this.variant = variant
        this.source = source
        this.connected = connected
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val context = source as Context
                val rowScope = p1 as d0.i1_2
                val composer = p2 as c1.t_2
                val flags = p3 as Int
                // (flags and 0x11) can only be 0, 1, 16 or 17, and only 16 gives false. For
                // example, flags = 17 passes (1, true) to composer.S. When composer.S returns
                // false, nothing is emitted and composer.V() runs instead.
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = d0.b_2.p(d0.k1_2.e(q1.p_2.b, 1.0f), 8)
                    val columnPolicy = d0.v_2.a(d0.h_2.c, q1.c_2.n, composer, 0)
                    // Long.hashCode folds the 64-bit composer.T into an Int by XOR-ing its high
                    // and low halves, so T = 5 gives a key of 5.
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val materialized = q1.a_2.c(composer, modifier)
                    val factory = q2.f_2.b
                    // Emit the column node, then apply its policy, locals, key and modifier
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    c1.j_2.F(composer, columnPolicy, q2.f_2.e)
                    c1.j_2.F(composer, locals, q2.f_2.d)
                    c1.j_2.v(composer, keyHash, q2.f_2.f)
                    c1.j_2.B(composer, q2.f_2.g)
                    c1.j_2.F(composer, materialized, q2.f_2.c)
                    val title = context.getString(R.string.p_vk)
                    val titleColor = AppColors.primaryText
                    val typographyLocal = z0.y4_2.a
                    z0.s4_2.b(
                        title, null, titleColor,
                        0L, null, 0L, null, 0L,
                        0, false, 0, 0,
                        (composer.j(typographyLocal) as z0.x4_2).h,
                        composer, 0, 0, 65530
                    )
                    // When connected is true this uses R.string.p_connected, otherwise
                    // R.string.p_connect_music. The text uses the typography's .l style, where the
                    // title uses .h.
                    val status = context.getString(
                        if (connected) R.string.p_connected
                        else R.string.p_connect_music
                    )
                    z0.s4_2.b(
                        status, null, AppColors.secondaryText,
                        0L, null, 0L, null, 0L,
                        0, false, 0, 0,
                        (composer.j(typographyLocal) as z0.x4_2).l,
                        composer, 0, 0, 65530
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                return yc.y_2.a
            }
            1 -> {
                val context = source as Context
                val rowScope = p1 as d0.i1_2
                val composer = p2 as c1.t_2
                val flags = p3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val signOutText = context.getString(R.string.p_sign_out)
                    val textColor = if (connected) AppColors.secondaryText else AppColors.accent
                    z0.s4_2.b(
                        signOutText, d0.b_2.p(d0.k1_2.e(q1.p_2.b, 1.0f), 8), textColor,
                        0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 48, 0, 131064
                    )
                } else {
                    composer.V()
                }
                return yc.y_2.a
            }
            else -> {
                val callback = source as md.a_2
                val modifier = p1 as q1.s_2
                val composer = p2 as c1.t_2
                // Opens a group keyed -196777734, which composer.p(false) closes before the
                // return. This branch has no skip check and ignores p3.
                composer.a0(-196777734)
                val color = (composer.j(v0.w0.a) as v0.v0_2).a
                // Kotlin's or on Booleans evaluates both sides, so e, f and g each run on every
                // call, even after an earlier one has reported a change.
                val changed = composer.e(color) or composer.f(callback)
                val enabled = connected
                val invalid = changed or composer.g(enabled)
                var remembered = composer.P()
                // v0.e_2 is rebuilt when color, callback or enabled has changed, or when the slot
                // still holds c1.o_2.a. Otherwise the stored instance is reused.
                if (invalid || remembered === c1.o_2.a) {
                    remembered = v0.e_2(color, callback, enabled)
                    composer.l0(remembered)
                }
                val result = u1.g_2.f(modifier, remembered as md.c_2)
                composer.p(false)
                return result
            }
        }
    }
}
