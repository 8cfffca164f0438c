/*
 * Turns a numeric case into one piece of composable content. invoke switches on caseIndex and
 * casts its three untyped arguments to a scope, a c1.t_2 composer and an Int. Most cases load one
 * string resource from context and hand it to z0.s4_2.b, sometimes after an icon from z0.d1_2.b
 * and often with a GradientPalette color. Cases 7 and 13 build further instances of this class
 * (cases 4 and 14) as child content, so one context reaches the nested content. The only state
 * held is the two constructor values, so an instance can be invoked repeatedly with the same
 * result for the same arguments.
 */
package app.music.ui

import android.support.v4.media.session.b_2
import app.action.ContextAction
import app.music.ui.GradientPalette.accentColor4
import app.music.ui.GradientPalette.accentColor8
import app.music.ui.GradientPalette.accentColor9
import c1.*
import f3.j
import f3.k
import x1.c
import z0.k
import z0.l
import z0.o
import z0.w
import dev.magicapps.music_vk.R

// Text content lambdas for buttons, list items and the about section; caseIndex picks which one runs.
class StringButtonContent(
    @JvmField val context: android.content.Context,
    @JvmField val caseIndex: Int
) : (Any?, Any?, Any?) -> Any {
    /**
     * Every branch returns Unit. The p1 cast differs by case (d0.i1_2, f0.c_2 or d0.y_2), so a
     * caller must pass the scope type the chosen case expects, or the cast throws
     * ClassCastException. p3 must be a non-null Int for the same reason. Any caseIndex outside
     * 0..28, negatives included, falls to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (caseIndex) {
        0 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            // The second argument is false only when the bits under 0x11 are exactly 16. For
            // example, changed = 16 gives 16 and so false, while changed = 0, 1 or 17 gives 0, 1
            // or 17 and so true. The same test guards every case, with V called on the other path.
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_ad_free_not_now)
                // accentColor9 fills the third argument and the last Int is 131066. The plain
                // labels of cases 1 to 4 pass 0L and 131070 there instead.
                z0.s4_2.b(text, null, accentColor9, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            } else {
                composer.V()
            }
            Unit
        }

        1 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_ad_free_watch)
                z0.s4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }

        2 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_create)
                z0.s4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }

        3 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_cancel)
                z0.s4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }

        4 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // This label is also the content of the button built in case 7, which creates a
                // new instance with index 4.
                val text = context.getString(R.string.p_open_app_settings)
                z0.s4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }

        5 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_local_music)
                // f3.s_2.k fills the fifth argument here and in cases 6, 9, 10 and 16. Each of
                // those pairs it with 196608 or 196656 as the first trailing Int.
                z0.s4_2.b(
                    text, null, 0L, 0L, f3.s_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                    131038
                )
            } else {
                composer.V()
            }
            Unit
        }

        6 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_allow_audio)
                z0.s4_2.b(
                    text, null, 0L, 0L, f3.s_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                    131038
                )
            } else {
                composer.V()
            }
            Unit
        }

        7 -> {
            // From this case on, several branches cast p1 to f0.c_2 rather than d0.i1_2, so the
            // same instance type serves callers with different scopes.
            val scope = p1 as f0.c_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val ctx = context
                val text = ctx.getString(R.string.p_audio_denied)
                z0.s4_2.b(text, null, accentColor9, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                // The click action is remembered and only rebuilt when the context changes.
                val contextChanged = composer.h(ctx)
                var denied = composer.P()
                // The condition holds when h reports true for ctx or when P returns the sentinel
                // c1.o_2.a. Only then is a new ContextAction(19, ctx) built and passed to l0;
                // otherwise the value P returned is reused as is.
                if (contextChanged || denied === c1.o_2.a) {
                    denied = ContextAction(19, ctx)
                    composer.l0(denied)
                }
                // The button label is case 4 of this class (p_open_app_settings), built with the
                // same ctx and wrapped by k1.k.c under key -255181954. The cast to () -> Unit
                // needs the stored value to be a function of no arguments, which ContextAction
                // must satisfy.
                z0.k3.i(
                    denied as () -> Unit, null, false, null, null, null,
                    k1.k.c(-255181954, StringButtonContent(ctx, 4), composer), composer,
                    805306368, 510
                )
            } else {
                composer.V()
            }
            Unit
        }

        8 -> {
            val scope = p1 as f0.c_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_local_error)
                // Unlike the fixed palette colors elsewhere, this color is field w of the z0.l0_2
                // that composer.j returns for z0.n0_2.a. It is therefore looked up again each time
                // this branch runs.
                z0.s4_2.b(
                    text, null, (composer.j(z0.n0_2.a) as z0.l0_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131066
                )
            } else {
                composer.V()
            }
            Unit
        }

        9 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // The icon and label are emitted in that order, both starting from q1.p_2.b. The
                // icon gets d0.k1_2.m with 20 and the text gets d0.b_2.t with 8. Cases 10 and 16
                // repeat this shape with other icons.
                val icon = b_2.q()
                val modifier = q1.p_2.b
                z0.d1_2.b(icon, null, d0.k1_2.m(modifier, 20), 0L, composer, 432, 8)
                val text = context.getString(R.string.p_play_all)
                z0.s4_2.b(
                    text, d0.b_2.t(modifier, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, f3.s_2.k, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 196656, 0, 131036
                )
            } else {
                composer.V()
            }
            Unit
        }

        10 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val icon = h9.g_2.s()
                val modifier = q1.p_2.b
                z0.d1_2.b(icon, null, d0.k1_2.m(modifier, 20), 0L, composer, 432, 8)
                val text = context.getString(R.string.p_shuffle_all)
                z0.s4_2.b(
                    text, d0.b_2.t(modifier, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, f3.s_2.k, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 196656, 0, 131036
                )
            } else {
                composer.V()
            }
            Unit
        }

        11 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_close)
                z0.s4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }

        12 -> {
            val scope = p1 as f0.c_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_settings)
                z0.s4_2.b(
                    text, null, 0L, ga.d_2.p(32), f3.s_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131030
                )
            } else {
                composer.V()
            }
            Unit
        }

        13 -> {
            val scope = p1 as f0.c_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val ctx = context
                val text = ctx.getString(R.string.p_about)
                // The group body is case 14 of this class, created with the same ctx and wrapped
                // by k1.k.c under key 600741361. The heading here and the column there therefore
                // read strings from one context.
                SettingsGroup(text, k1.k.c(600741361, StringButtonContent(ctx, 14), composer), composer, 48)
            } else {
                composer.V()
            }
            Unit
        }

        14 -> {
            val scope = p1 as d0.y_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // d0.b_2.p receives 18 and d0.h_2.h receives 10. The trailing 6 passed to d0.v_2.a
                // is a separate Int flag of that call.
                val modifier = d0.b_2.p(q1.p_2.b, 18)
                val measurePolicy = d0.v_2.a(d0.h_2.h(10), q1.c_2.n, composer, 6)
                // keyHash is taken from composer.T and later handed to c1.j_2.v with key q2.f_2.f.
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val nodeModifier = q1.a_2.c(composer, modifier)
                val factory = q2.f_2.b
                // Emits the column's layout node and applies its policy, locals and modifier.
                composer.e0()
                // Here S is read as a Boolean property, not the two-argument S call that guards
                // the branch. k receives the factory on one path, and o0 is called on the other.
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.o0()
                }
                // The five c1.j_2 calls pair each value with its own q2.f_2 key (e, d, f, g, c).
                // They sit between e0 and the first child text.
                c1.j_2.F(composer, measurePolicy, q2.f_2.e)
                c1.j_2.F(composer, locals, q2.f_2.d)
                c1.j_2.v(composer, keyHash, q2.f_2.f)
                c1.j_2.B(composer, q2.f_2.g)
                c1.j_2.F(composer, nodeModifier, q2.f_2.c)
                val ctx = context
                val prototype = ctx.getString(R.string.p_prototype)
                // The prototype line uses f3.s_2.j, while the other labels in this class use
                // f3.s_2.k.
                z0.s4_2.b(
                    prototype, null, 0L, 0L, f3.s_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                    131038
                )
                // After the prototype line come four texts. The about text uses accentColor8 with
                // typography field k, and the use, warranty and credits texts use accentColor9
                // with field l.
                val aboutText = ctx.getString(R.string.p_about_text)
                val textColor = accentColor8
                val typography = z0.y4_2.a
                z0.s4_2.b(
                    aboutText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.j(typography) as z0.x4_2).k, composer, 0, 0, 65530
                )
                val aboutUse = ctx.getString(R.string.p_about_use)
                val secondaryColor = accentColor9
                z0.s4_2.b(
                    aboutUse, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.j(typography) as z0.x4_2).l, composer, 0, 0, 65530
                )
                val aboutWarranty = ctx.getString(R.string.p_about_warranty)
                z0.s4_2.b(
                    aboutWarranty, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.j(typography) as z0.x4_2).l, composer, 0, 0, 65530
                )
                val credits = ctx.getString(R.string.p_credits)
                z0.s4_2.b(
                    credits, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.j(typography) as z0.x4_2).l, composer, 0, 0, 65530
                )
                // p(true) is the last call of the branch, after every child text. Any new line for
                // the about column must be emitted above it.
                composer.p(true)
            } else {
                composer.V()
            }
            Unit
        }

        15 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_playlist_download_again)
                // accentColor4 is the same color the sign-in label uses in case 28.
                z0.s4_2.b(text, null, accentColor4, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            } else {
                composer.V()
            }
            Unit
        }

        16 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val icon = h9.g_2.o()
                val modifier = q1.p_2.b
                z0.d1_2.b(icon, null, d0.k1_2.m(modifier, 20), 0L, composer, 432, 8)
                val text = context.getString(R.string.p_playlist_create)
                z0.s4_2.b(
                    text, d0.b_2.t(modifier, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, f3.s_2.k, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 196656, 0, 131036
                )
            } else {
                composer.V()
            }
            Unit
        }

        17 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // Case 17 renders the same p_close label as case 11 with identical arguments.
                val text = context.getString(R.string.p_close)
                z0.s4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }

        18 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // Here the icon gets no modifier, and 6 goes to d0.k1_2.q inside a separate
                // d0.b_2.e call between icon and text. Cases 9, 10 and 16 instead use 20 on the
                // icon and 8 on the text. The icon's trailing Ints are 48 and 12 rather than 432
                // and 8.
                z0.d1_2.b(b_2.q(), null, null, 0L, composer, 48, 12)
                d0.b_2.e(composer, d0.k1_2.q(q1.p_2.b, 6))
                val text = context.getString(R.string.p_playlist_play_all)
                z0.s4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }

        19 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // Same layout as case 18, but with the h9.g_2.s icon that case 10 also uses.
                z0.d1_2.b(h9.g_2.s(), null, null, 0L, composer, 48, 12)
                d0.b_2.e(composer, d0.k1_2.q(q1.p_2.b, 6))
                val text = context.getString(R.string.p_playlist_shuffle)
                z0.s4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }

        20 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_offline_keep)
                z0.s4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }

        21 -> {
            val scope = p1 as f0.c_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_playlist_empty)
                // Only this case hands its string to EmptyMessage instead of z0.s4_2.b, so its
                // look comes from that function.
                EmptyMessage(text, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }

        22 -> {
            val scope = p1 as f0.c_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_playlist_no_playable)
                // Cases 22 and 23 pass identical arguments and differ only in the string resource.
                z0.s4_2.b(text, null, accentColor9, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            } else {
                composer.V()
            }
            Unit
        }

        23 -> {
            val scope = p1 as f0.c_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_playlist_no_results)
                z0.s4_2.b(text, null, accentColor9, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            } else {
                composer.V()
            }
            Unit
        }

        24 -> {
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_delete)
                z0.s4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }

        25 -> {
            val scope = p1 as f0.c_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_empty_favourites)
                val color = accentColor9
                // d0.b_2.r receives 0.0F, 24 and 1. The trailing 48 and 131064 accompany the
                // supplied modifier and color.
                z0.s4_2.b(
                    text, d0.b_2.r(q1.p_2.b, 0.0F, 24, 1), color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 48, 0, 131064
                )
            } else {
                composer.V()
            }
            Unit
        }

        26 -> {
            val scope = p1 as f0.c_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_radio_credit)
                // The color is x1.u_2.c and the style is typography field o, with 384 as the first
                // trailing Int. Case 27 passes the same arguments with the p_saved_login string.
                z0.s4_2.b(
                    text, null, x1.u_2.c, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.j(z0.y4_2.a) as z0.x4_2).o, composer, 384, 0, 65530
                )
            } else {
                composer.V()
            }
            Unit
        }

        27 -> {
            val scope = p1 as f0.c_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_saved_login)
                z0.s4_2.b(
                    text, null, x1.u_2.c, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.j(z0.y4_2.a) as z0.x4_2).o, composer, 384, 0, 65530
                )
            } else {
                composer.V()
            }
            Unit
        }

        // Case 28 delegates to signInButton, which shows the same p_sign_in string as the else
        // branch but in accentColor4.
        28 -> signInButton(p1, p2, p3)

        else -> {
            // The else branch also catches every caseIndex above 28 or below 0. An unexpected
            // index therefore renders the default sign-in label rather than throwing.
            val scope = p1 as d0.i1_2
            val composer = p2 as c1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val text = context.getString(R.string.p_sign_in)
                z0.s4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }
    }

    /**
     * Runs the same guard as invoke and returns Unit. It reads only context, not caseIndex, and is
     * reached only through case 28.
     */
    private fun signInButton(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val scope = p1 as d0.i1_2
        val composer = p2 as c1.t_2
        val changed = p3 as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val text = context.getString(R.string.p_sign_in)
            z0.s4_2.b(text, null, accentColor4, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
        } else {
            composer.V()
        }
        return Unit
    }

}
