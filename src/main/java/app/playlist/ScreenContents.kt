/*
 * Three-argument function whose `kind` selects one of seventeen bodies. Most take a scope, a
 * composer and a changed-flags Int: when `composer.S` returns true they pass a string resource to
 * `s4_2.b`, or values to `f3_2.d`, `z0.d1_2.b` or `LoadingItem.render`, and otherwise they call
 * `composer.V()`. Kind 0 instead builds a modifier around a value cached in the composer. Kind 15
 * is a measure step that widens the incoming constraints and reports a narrower width. The
 * fallback builds a modifier chain from its scope. Arguments are cast per kind, so a mismatched
 * call throws `ClassCastException`.
 */
package app.playlist

import app.loading.LoadingItem
import app.music.ui.PlayerActions
import app.music.ui.GradientPalette as Palette
import app.ui.ScreenDimens
import c1.*
import f3.*
import n3.*
import o2.*
import q1.*
import u1.*
import v0.*
import x1.*
import z.c
import dev.magicapps.music_vk.R
import z0.f3_2
import z0.s4_2

class ScreenContents(val kind: Int) : md.f_2 {
	/**
	 * The meaning of `p1`–`p3` depends on `kind`.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
		0 -> {
			val modifier = p1 as q1.s_2
			val composer = p2 as c1.t_2
			@Suppress("UNUSED_VARIABLE") val unused = (p3 as Int)
			// The `a0` call here and `p(false)` at the end of this branch are made in that order
			// around the body; keep them paired when editing.
			composer.a0(-2126899193)
			val f = (composer.j(v0.w0.a) as v0.v0_2).a
			val flag = composer.e(f)
			var value = composer.P()
			// A new value is created only when `e(f)` reports a change or `P()` returns the
			// `c1.o_2.a` marker. Otherwise the stored value is reused on later calls.
			if (flag || value === c1.o_2.a) {
				value = c1.d_2(f, 1)
				composer.l0(value)
			}
			val drawBehind = value as md.c_2
			val composed = modifier.e(u1.g_2.f(q1.p_2.b, drawBehind))
			composer.p(false)
			composed
		}

		1 -> {
			val rowScope = p1 as d0.i1_2
			val composer2 = p2 as c1.t_2
			val i = p3 as Int
			// `S`'s second argument is false only when bit 4 of `i` is set and bit 0 is clear. For
			// example, 16 gives false, while 17 and 0 give true. This kind passes nothing to draw
			// in either case.
			if (!composer2.S(i and 1, i and 17 != 16)) {
				composer2.V()
			}
			Unit
		}

		2 -> {
			val itemScope = p1 as f0.c_2
			val composer3 = p2 as c1.t_2
			val i2 = p3 as Int
			if (composer3.S(i2 and 1, i2 and 17 != 16)) {
				val e1 = d0.k1_2.e(q1.p_2.b, 1.0f)
				val color2 = Palette.primary
				val color3 = Palette.secondary
				f3_2.d(
					0.0f,
					0,
					6,
					24,
					color2,
					color3,
					composer3,
					e1
				)
			} else {
				composer3.V()
			}
			Unit
		}

		3 -> {
			val scope = p1 as d0.i1_2
			val composer = p2 as c1.t_2
			val changed = p3 as Int
			// Same flag test as kind 1, with the masks written in hex.
			if (composer.S(changed and 0x1, changed and 0x11 != 0x10)) {
				s4_2.b(
					a.a_2.E(R.string.home_get_music_action, composer),
					null,
					0L,
					0L,
					f3.s_2.k,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					composer,
					196608,
					0,
					131038
				)
			} else {
				composer.V()
			}
			Unit
		}

		4 -> {
			val scope = p1 as d0.i1_2
			val composer = p2 as c1.t_2
			val changed = p3 as Int
			// Kinds 4 and 6 are identical; change both together.
			if (composer.S(changed and 0x1, changed and 0x11 != 0x10)) {
				s4_2.b(
					a.a_2.E(R.string.p_all, composer),
					null,
					Palette.primary,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					composer,
					0,
					0,
					0x1fffa
				)
			} else {
				composer.V()
			}
			Unit
		}

		5 -> {
			val scope = p1 as f0.c_2
			val composer = p2 as c1.t_2
			val changed = p3 as Int
			if (composer.S(changed and 0x1, changed and 0x11 != 0x10)) {
				// Unlike the other branches, the changed flags are not forwarded; 0 is passed.
				LoadingItem.render(null, composer, 0)
			} else {
				composer.V()
			}
			Unit
		}

		6 -> {
			val scope = p1 as d0.i1_2
			val composer = p2 as c1.t_2
			val changed = p3 as Int
			if (composer.S(changed and 0x1, changed and 0x11 != 0x10)) {
				s4_2.b(
					a.a_2.E(R.string.p_all, composer),
					null,
					Palette.primary,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					composer,
					0,
					0,
					0x1fffa
				)
			} else {
				composer.V()
			}
			Unit
		}

		7 -> {
			val scope = p1 as f0.c_2
			val composer = p2 as c1.t_2
			val changed = p3 as Int
			if (composer.S(changed and 0x1, changed and 0x11 != 0x10)) {
				f3_2.d(
					0.0f,
					0,
					6,
					28,
					Palette.primary,
					0L,
					composer,
					d0.k1_2.e(q1.p_2.b, 1.0f)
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
			if (composer.S(changed and 0x1, changed and 0x11 != 0x10)) {
				s4_2.b(
					a.a_2.E(R.string.podcast_refresh_error, composer),
					null,
					Palette.error,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					composer,
					0,
					0,
					0x1fffa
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
			if (composer.S(changed and 0x1, changed and 0x11 != 0x10)) {
				// Two calls are made in order: `z0.d1_2.b`, then `s4_2.b` with the modifier from
				// `d0.b_2.t`.
				z0.d1_2.b(
					android.support.v4.media.session.b_2.q(),
					null,
					null,
					0L,
					composer,
					48,
					12
				)
				s4_2.b(
					a.a_2.E(R.string.podcast_play_latest, composer),
					d0.b_2.t(q1.p_2.b, 6, 0.0f, 0.0f, 0.0f, 14),
					0L,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					composer,
					48,
					0,
					0x1fffc
				)
			} else {
				composer.V()
			}
			Unit
		}

		10 -> {
			val scope = p1 as f0.c_2
			val composer = p2 as c1.t_2
			val changed = p3 as Int
			if (composer.S(changed and 0x1, changed and 0x11 != 0x10)) {
				s4_2.b(
					a.a_2.E(R.string.podcast_empty, composer),
					null,
					0L,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					composer,
					0,
					0,
					0x1fffe
				)
			} else {
				composer.V()
			}
			Unit
		}

		11 -> {
			val scope = p1 as f0.c_2
			val composer = p2 as c1.t_2
			val changed = p3 as Int
			if (composer.S(changed and 0x1, changed and 0x11 != 0x10)) {
				// Kinds 10 and 11 are identical.
				s4_2.b(
					a.a_2.E(R.string.podcast_empty, composer),
					null,
					0L,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					composer,
					0,
					0,
					0x1fffe
				)
			} else {
				composer.V()
			}
			Unit
		}

		12 -> {
			val scope = p1 as f0.c_2
			val composer = p2 as c1.t_2
			val changed = p3 as Int
			if (composer.S(changed and 0x1, changed and 0x11 != 0x10)) {
				// Same shape as kind 7, but with 54 in place of 6 and a different colour.
				f3_2.d(
					0.0f,
					0,
					54,
					28,
					PlayerActions.lineColor,
					0L,
					composer,
					d0.k1_2.e(q1.p_2.b, 1.0f)
				)
			} else {
				composer.V()
			}
			Unit
		}

		13 -> {
			val scope = p1 as d0.i1_2
			val composer = p2 as c1.t_2
			val changed = p3 as Int
			if (composer.S(changed and 0x1, changed and 0x11 != 0x10)) {
				s4_2.b(
					a.a_2.E(R.string.p_login_intro_vk, composer),
					null,
					0L,
					ga.d_2.p(17),
					f3.s_2.k,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					composer,
					199680,
					0,
					131030
				)
			} else {
				composer.V()
			}
			Unit
		}

		14 -> {
			val scope = p1 as d0.i1_2
			val composer = p2 as c1.t_2
			val changed = p3 as Int
			if (composer.S(changed and 0x1, changed and 0x11 != 0x10)) {
				// This kind passes a colour built with `x1.u_2.c(0.72f, x1.u_2.d)`, where kind 13
				// passes 0L.
				s4_2.b(
					a.a_2.E(R.string.p_login_intro_skip, composer),
					null,
					x1.u_2.c(0.72f, x1.u_2.d),
					ga.d_2.p(16),
					f3.s_2.j,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					composer,
					200064,
					0,
					131026
				)
			} else {
				composer.V()
			}
			Unit
		}

		15 -> {
			val f = ScreenDimens.edgePadding
			val scope = p1 as o2.s0_2
			val measurable = p2 as o2.p0_2
			val constraints = p3 as androidx.compose.ui.unit.Constraints
			// Measure wider by the padding on both sides, then report the width without it.
			val extra = scope.s0(f) * 2
			var value = constraints.a
			// When `n3.a_2.d(value)` holds, both the `j` and `h` readings of the constraints grow
			// by `extra`. Otherwise the constraints are passed on unchanged.
			if (n3.a_2.d(value)) {
				val a = constraints.a
				value = n3.a_2.a(
					n3.a_2.j(a) + extra,
					a,
					n3.a_2.h(value) + extra,
					0,
					0,
					12
				)
			}
			val placeable = measurable.F(value)
			// For example, a placeable 392 wide with `extra` 32 reports 360. A placeable narrower
			// than `extra`, such as 20, would go negative, so the width is clamped to 0.
			var width = placeable.b - extra
			if (width < 0) {
				width = 0
			}
			val height = placeable.c
			scope.e0(
				width,
				height,
				zc.v_2.b,
				f0.q_2(width, 2, placeable)
			)
		}

		else -> {
			val scope = p1 as z.c_2
			val composer = p2 as c1.t_2
			var changed = p3 as Int
			// When bits 1–2 are empty, they are filled with 4 or 2 depending on
			// `composer.f(scope)`. For example, 0 with `f` false becomes 2, and `2 and 0x13` is
			// not `0x12`, so `S` receives true.
			if (changed and 0x6 == 0) {
				changed = changed or if (composer.f(scope)) {
					4
				} else {
					2
				}
			}
			if (composer.S(changed and 0x1, changed and 0x13 != 0x12)) {
				// The chain is built inside out from `q1.p_2.b`: first `d0.b_2.r`, then
				// `d0.k1_2.e` with 1.0f, then `d0.k1_2.g`, then `y.k.e` with `scope.c`.
				d0.p_2.a(
					y.k.e(
						d0.k1_2.g(
							d0.k1_2.e(
								d0.b_2.r(
									q1.p_2.b,
									0.0f,
									z.e_2.l,
									1
								), 1.0f
							), z.e_2.k
						), scope.c, x1.a0_2.b
					), composer, 0
				)
			} else {
				composer.V()
			}
			Unit
		}
	}
}
