/*
 * Renders the offline section in one of two layouts, chosen by the constructor that built the
 * object. Mode 0 shows a state icon and, while running with a known progress, a percentage label.
 * Mode 1 shows a placeholder title and subtitle, plus a button bound to the stored callback when
 * not saved but running. Both layouts follow the same order of calls: measure policy, key hash,
 * locals, modifier, e0, then k(factory) or o0(), five c1.j_2 setters, the children, and finally
 * p(true). The payload field holds a different type in each mode.
 */
package app.music.ui

import android.content.Context
import c1.*
import f3.*
import z0.*
import dev.magicapps.music_vk.R

/**
 * Composable body of the offline section. [mode] 0 draws the offline state icon with an optional progress
 * label; [mode] 1 draws the "no downloads" placeholder with an optional action button.
 */
class OfflineSectionContent : (Any?, Any?) -> Any? {
    /**
     * Only the constructors set this field: 1 for the callback form and 0 for the progress form.
     * invoke treats any value other than 0 as the placeholder layout.
     */
    val mode: Int
    val context: Context
    val saved: Boolean
    val running: Boolean
    /**
     * This is an Int? in mode 0 and a () -> Unit in mode 1. invoke casts it back by mode, so mode
     * and payload must stay paired.
     */
    val payload: Any?

    constructor(context: Context, saved: Boolean, running: Boolean, onClick: () -> Unit) {
        mode = 1
        this.context = context
        this.saved = saved
        this.running = running
        payload = onClick
    }

    constructor(saved: Boolean, running: Boolean, context: Context, progress: Int?) {
        mode = 0
        this.saved = saved
        this.running = running
        this.context = context
        // progress may be null, and mode 0 then draws a larger icon with no label.
        payload = progress
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Both layouts start from this base modifier.
        val modifier = q1.p_2.b
        when (mode) {
            0 -> {
                val progress = payload as Int?
                val composer = composerArg as c1.t_2
                val changed = changedArg as Int
                // The gate checks the low two bits, so changed = 2 gives false and the layout is
                // skipped through V().
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = d0.v_2.a(d0.h_2.c, q1.c_2.o, composer, 48)
                    val compositeKeyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = q1.a_2.c(composer, modifier)
                    val factory = q2.f_2.b
                    composer.e0()
                    // Depending on composer.S, this calls either k(factory) or o0(), and that
                    // happens before the c1.j_2 setters below.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    c1.j_2.F(composer, measurePolicy, q2.f_2.e)
                    c1.j_2.F(composer, locals, q2.f_2.d)
                    c1.j_2.v(composer, compositeKeyHash, q2.f_2.f)
                    c1.j_2.B(composer, q2.f_2.g)
                    c1.j_2.F(composer, materialized, q2.f_2.c)
                    // saved takes priority over running for both the icon and the string. For
                    // example, saved = true and running = true picks a.a_2.r() and
                    // p_offline_saved.
                    val icon = if (saved) a.a_2.r() else if (running) e5.h_2.r() else android.support.v4.media.session.b_2.n()
                    val label = context.getString(
                        if (saved) R.string.p_offline_saved
                        else if (running) R.string.p_offline_running else R.string.p_offline_save,
                    )
                    // Each branch wraps its work in a0 with its own key and a matching p(false).
                    // Only the saved branch reads a color through composer.j; the other branch
                    // uses Palette.secondary.
                    val tint: Long
                    if (saved) {
                        composer.a0(-1797966155)
                        tint = (composer.j(z0.n0_2.a) as z0.l0_2).a
                        composer.p(false)
                    } else {
                        composer.a0(-1797965317)
                        composer.p(false)
                        tint = Palette.secondary
                    }
                    // The icon size is 18 when progress is present and 22 otherwise.
                    z0.d1_2.b(icon, label, d0.k1_2.m(modifier, if (progress != null) 18 else 22), tint, composer, 0, 0)
                    // saved is not checked here. For example, saved = true, running = true and
                    // progress = 40 shows the saved icon next to "40%".
                    if (running && progress != null) {
                        composer.a0(-1797957706)
                        z0.s4_2.b("$progress%", null, Palette.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.j(z0.y4_2.a) as z0.x4_2).o, composer, 0, 0, 65530)
                        composer.p(false)
                    } else {
                        composer.a0(98139668)
                        composer.p(false)
                    }
                    // This closes the group opened by e0, after each inner a0/p(false) pair has
                    // been closed.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = payload as () -> Unit
                val composer = composerArg as c1.t_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The modifier is widened with e(…, 1.0f) and then given 24 through b_2.p.
                    val padded = d0.b_2.p(d0.k1_2.e(modifier, 1.0f), 24)
                    val measurePolicy = d0.v_2.a(d0.h_2.h(12), q1.c_2.n, composer, 6)
                    val compositeKeyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = q1.a_2.c(composer, padded)
                    val factory = q2.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    c1.j_2.F(composer, measurePolicy, q2.f_2.e)
                    c1.j_2.F(composer, locals, q2.f_2.d)
                    c1.j_2.v(composer, compositeKeyHash, q2.f_2.f)
                    c1.j_2.B(composer, q2.f_2.g)
                    c1.j_2.F(composer, materialized, q2.f_2.c)
                    val icon = android.support.v4.media.session.b_2.n()
                    val iconModifier = d0.k1_2.m(modifier, 40)
                    val accent = Palette.accent
                    // The null description leaves this icon without a label; it gets size 40 and
                    // the accent color.
                    z0.d1_2.b(icon, null, iconModifier, accent, composer, 432, 0)
                    val title = context.getString(R.string.p_no_downloads)
                    z0.s4_2.b(title, null, 0L, ga.d_2.p(20), f3.s_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199680, 0, 131030)
                    // The intro text is chosen when saved is true; otherwise the login text is
                    // shown.
                    val subtitle = context.getString(if (saved) R.string.p_offline_intro else R.string.p_offline_login)
                    z0.s4_2.b(subtitle, null, Palette.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(z0.y4_2.a) as z0.x4_2).k, composer, 0, 0, 65530)
                    // The button appears only when saved is false and running is true. For
                    // example, saved = false and running = false shows the login subtitle with no
                    // button. The button content comes from ContextContent(context, 7).
                    if (!saved && running) {
                        composer.a0(434915678)
                        z0.k3.b(onClick, null, false, null,
                            z0.q_2.a(accent, Palette.onAccent, Palette.disabledAccent, Palette.onDisabledAccent, composer, 0),
                            null, null, null, k1.k.c(-573905442, ContextContent(context, 7), composer), composer,
                            805306368, 494)
                        composer.p(false)
                    } else {
                        // Even the branch without a button keeps its own a0/p(false) pair.
                        composer.a0(597904089)
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
        return Unit
    }
}
