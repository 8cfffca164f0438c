/*
 * Lays out a one-line title that scrolls sideways when it is wider than the space it is given.
 * invoke measures the title without width limits, reusing a cached layout when one matches, and
 * compares its width with the width from the receiver's constraints. That overflow flag then
 * drives, in order, an OverflowCallbackEffect reporting through onSizeChanged, a MarqueeAnimation
 * moving a stored float animatable across scrollDistance, and a row offset by that animatable that
 * holds a second title copy. Each remembered value is read with P and replaced through l0 only
 * when its inputs changed or the slot still holds the empty sentinel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.autoplay.ui

import c1.*
import common.OffsetLambda
import d0.g1_2
import d0.k1_2
import effects.OverflowCallbackEffect
import kotlin.math.ceil
import b3.a
import b3.b
import b3.c
import b3.d
import b3.e
import d0.b
import n3.s0
import p7.a
import p7.b

class AutoplayHeader(
    @JvmField val title: String,
    @JvmField val titleStyle: b3.s0_2,
    @JvmField val onSizeChanged: md.c_2,
    @JvmField val density: n3.c_2,
    @JvmField val minWidth: Long,
    @JvmField val fontFamilyResolver: b3.q0_2,
    @JvmField val maxWidth: Long,
) : md.f_2 {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val constraintsScope = receiver as d0.u_2
        val composer = composerArg as c1.t_2
        var changed = changedArg as Int
        val spacing = AutoplayComponents.marqueeSpacing
        // When both bits of 6 are unset in changed, the receiver is folded in as 4 if composer.f
        // reports it, else 2, before the skip test below uses mask 0x13.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(constraintsScope)) 4 else 2
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val availableWidth = n3.a_2.h(constraintsScope.b)
            val title = this.title
            val titleChanged = composer.f(title)
            val titleStyle = this.titleStyle
            // The stored layout is rebuilt when the title, its style or the available width
            // changed, or when nothing has been stored yet.
            val layoutInvalid = titleChanged or composer.f(titleStyle) or composer.d(availableWidth)
            var layoutResult = composer.P()
            val empty = c1.o_2.a
            if (layoutInvalid || layoutResult === empty) {
                // Measures the title without width limits, reusing the measurer's cache when possible.
                val constraints = n3.b_2.b(0, 0, 15)
                val measurer = fontFamilyResolver
                val layoutDirection = measurer.c
                val measurerDensity = measurer.b
                val resolver = measurer.a
                val text = b3.g_2(title)
                val cache = measurer.d
                val placeholders = zc.u_2.b
                val input = b3.n0_2(
                    text, titleStyle, placeholders, 1, false, 1,
                    measurerDensity, layoutDirection, resolver, constraints,
                )
                var cached: b3.o0_2? = null
                // With an LRU in cache.b the key is looked up there. Without one, cache.c and
                // cache.d act as a single-entry slot matched by equality. A hit whose
                // cached.b.a.b() returns true is dropped and treated as a miss.
                if (cache != null) {
                    val key = b3.j_2(input)
                    val lru = cache.b as p7.x_2?
                    if (lru != null) {
                        cached = lru.a(key) as b3.o0_2?
                    } else if (cache.c as b3.j_2? == key) {
                        cached = cache.d as b3.o0_2?
                    }
                    if (cached == null || cached.b.a.b()) {
                        cached = null
                    }
                }
                if (cached != null) {
                    // Example: a paragraph 120.3 wide and 20.1 high is rounded up to 121 and 21,
                    // and is packed as (121 shl 32) or 21.
                    val paragraph = cached.b
                    // Width in the high 32 bits, height in the low 32 bits.
                    val size = n3.b_2.d(
                        constraints,
                        (ceil(paragraph.d).toInt().toLong() shl 32) or
                            (ceil(paragraph.e).toInt().toLong() and 0xffffffffL),
                    )
                    layoutResult = b3.o0_2(input, paragraph, size)
                } else {
                    // On a miss, the paragraph is built from the style resolved for the layout
                    // direction. width stays Int.MAX_VALUE unless the constraint's maximum is
                    // bounded.
                    val resolvedStyle = b3.h0_2.h(titleStyle, layoutDirection)
                    val intrinsics = b3.r_2(text, resolvedStyle, placeholders, measurerDensity, resolver)
                    val maxConstraintWidth = n3.a_2.j(constraints)
                    var width = Int.MAX_VALUE
                    if (maxConstraintWidth != Int.MAX_VALUE) {
                        width = gf.g_2.j(ceil(intrinsics.d()).toInt(), maxConstraintWidth, Int.MAX_VALUE)
                    }
                    val paragraphConstraints = ye.l_2.m(0, width, 0, n3.a_2.g(constraints))
                    val paragraph = b3.p_2(intrinsics, paragraphConstraints, 1, 1)
                    val paragraphWidth = ceil(paragraph.d).toInt()
                    val size = n3.b_2.d(
                        constraints,
                        (ceil(paragraph.e).toInt().toLong() and 0xffffffffL) or (paragraphWidth.toLong() shl 32),
                    )
                    val result = b3.o0_2(input, paragraph, size)
                    // The new result is written to the same store the lookup reads, so the next
                    // call with an equal key reuses it.
                    if (cache != null) {
                        val lru = cache.b as p7.x_2?
                        if (lru != null) {
                            lru.b(b3.j_2(input), result)
                        } else {
                            cache.c = b3.j_2(input)
                            cache.d = result
                        }
                    }
                    layoutResult = result
                }
                // Storing the layout lets a later pass with unchanged title, style and width skip
                // measuring.
                composer.l0(layoutResult)
            }
            val measured = layoutResult as b3.o0_2
            // Example: a title measured 300 wide in 250 of space overflows. At a measured width of
            // 250 or less it does not, because the test is strictly greater.
            val overflow = (measured.c shr 32).toInt() > availableWidth

            val onSizeChanged = this.onSizeChanged
            val overflowChanged = composer.f(onSizeChanged) or composer.g(overflow)
            var overflowEffect = composer.P()
            // The effect object is replaced only when the callback or the flag changes, and
            // c1.j_2.e receives overflow alongside it.
            if (overflowChanged || overflowEffect === empty) {
                overflowEffect = OverflowCallbackEffect(onSizeChanged, overflow, null)
                composer.l0(overflowEffect)
            }
            c1.j_2.e(composer, overflow, overflowEffect as md.e_2)

            // Distance to scroll: the title width plus the gap before its repeated copy.
            val density = this.density
            // Example: with a 300-wide title and density.s0(spacing) returning 24, the distance is
            // 324; without overflow it is 0.
            val scrollDistance = if (overflow) {
                (measured.c shr 32).toInt() + density.s0(spacing)
            } else {
                0
            }
            var offset = composer.P()
            // The animatable is created once at 0f and kept across passes, so its value survives
            // changes to distance, density or minWidth.
            if (offset === empty) {
                offset = w.d_2.a(0.0f)
                composer.l0(offset)
            }
            val animatable = offset as w.c_2<Float, *>
            val minWidth = this.minWidth
            val animationChanged =
                composer.h(animatable) or composer.d(scrollDistance) or composer.f(density) or composer.e(minWidth)
            var animation = composer.P()
            // A new MarqueeAnimation is built when the animatable, distance, density or minWidth
            // changes. c1.j_2.f is given title, scrollDistance and minWidth together with it.
            if (animationChanged || animation === empty) {
                animation = MarqueeAnimation(animatable, scrollDistance, density, minWidth, null)
                composer.l0(animation)
            }
            c1.j_2.f(title, scrollDistance, minWidth, animation as md.e_2, composer)

            val fillModifier = k1_2.u()
            val animatableChanged = composer.h(animatable)
            var offsetLambda = composer.P()
            // OffsetLambda reads the same animatable the animation drives, so the row offset
            // follows the animated value.
            if (animatableChanged || offsetLambda === empty) {
                offsetLambda = OffsetLambda(animatable, 2)
                composer.l0(offsetLambda)
            }
            val rowModifier = d0.b_2.m(fillModifier, offsetLambda as md.c_2)
            val alignment = q1.c_2.l
            val rowPolicy = g1_2.a(d0.h_2.a, alignment, composer, 48)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = q1.a_2.c(composer, rowModifier)
            val nodeConstructor = q2.f_2.b
            composer.e0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            c1.j_2.F(composer, rowPolicy, q2.f_2.e)
            c1.j_2.F(composer, localMap, q2.f_2.d)
            c1.j_2.v(composer, compositeKeyHash, q2.f_2.f)
            c1.j_2.B(composer, q2.f_2.g)
            c1.j_2.F(composer, materialized, q2.f_2.c)
            val textColor = maxWidth
            AutoplayComponents.singleLineText(title, titleStyle, textColor, composer, 0)
            // The spacer and the second copy are added only on overflow. Each branch uses its own
            // a0 key balanced by p(false).
            if (overflow) {
                composer.a0(-1136809472)
                d0.b_2.e(composer, k1_2.q(q1.p_2.b, spacing))
                AutoplayComponents.singleLineText(title, titleStyle, textColor, composer, 0)
                composer.p(false)
            } else {
                composer.a0(-1136665322)
                composer.p(false)
            }
            // Balances the row node opened above.
            composer.p(true)
        } else {
            composer.V()
        }
        return yc.y_2.a
    }
}
