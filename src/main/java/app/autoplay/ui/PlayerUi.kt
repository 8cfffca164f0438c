/*
 * Compose-style player pieces: a repeating progress bar, a slider whose thumb radius depends on a
 * pressed flag, a shared placeholder, and a label chosen from the media id. Both drawing functions
 * follow one pattern. They build a dirty bit set from their parameters and run the body only when
 * composer.S allows it, calling composer.V otherwise. They keep drawing objects in composer slots
 * read with P and replaced with l0, and finally register a restart object on composer.t() that
 * carries the same arguments.
 */
package app.autoplay.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import c1.e1_2
import c1.e3_2
import d0.k1_2
import c1.*
import w.*
import x1.*
import n3.*
import y.a
import app.music.ui.LoadingBarRestart
import app.music.ui.SharedLambdas
import app.music.ui.SliderPointerInput
import app.gesture.ProgressDrawer

object PlayerUi {
    @JvmStatic
    fun showLoadingIndicator(height: Float, composer: c1.t_2, changed: Int) {
        composer.c0(-58157205)
        // Only height is checked against the composer, and the result is ORed into changed; the S
        // call then tests the low bits of this combined value.
        val dirty = (if (composer.c(height)) 4 else 2) or changed
        if (composer.S(dirty and 1, (dirty and 3) != 2)) {
            // The animated value uses a spec of 500 with 2 and w.w_2.c and is kept in progress so
            // the draw block can be rebuilt whenever it changes.
            val progress = w.d_2.e(
                w.d_2.m(0, composer),
                1.0f,
                w.d_2.l(w.d_2.o(500, 2, w.w_2.c), 0L, 4),
                composer,
                29112,
                0
            )
            val filledModifier = k1_2.g(k1_2.e(q1.p_2.b, 1.0f), height)
            val progressChanged = composer.f(progress)
            var drawBlock = composer.P()
            // The cached ProgressDrawer is reused unless progress changed or the slot still holds
            // the empty marker c1.o_2.a, as on the first pass.
            if (progressChanged || drawBlock === c1.o_2.a) {
                drawBlock = ProgressDrawer(progress, 1)
                composer.l0(drawBlock)
            }
            y.k.a(filledModifier, drawBlock as md.c_2, composer, 0)
        } else {
            composer.V()
        }
        val scope = composer.t()
        if (scope != null) {
            // The restart object gets the original changed flags rather than dirty, so a restart
            // recomputes the checks.
            scope.d = LoadingBarRestart(height, changed)
        }
    }

    @JvmStatic
    fun showSlider(
        value: Float,
        onValueChange: md.c_2,
        modifier: q1.s_2?,
        onValueChangeFinished: md.a_2,
        enabled: Boolean,
        minRadius: Float,
        maxRadius: Float,
        inactiveTrackColor: Long,
        activeTrackColor: Long,
        thumbColor: Long,
        composer: c1.t_2,
        changed: Int,
        defaults: Int
    ) {
        var enabledValue = enabled
        var restRadius = minRadius
        var pressedRadius = maxRadius
        var inactiveColor = inactiveTrackColor
        composer.c0(-1543334106)
        // dirty gathers one bit group per parameter. When a bit of defaults is set, the matching
        // group is marked without asking the composer and the body substitutes a fallback: bit 4
        // for the modifier, 0x10 for enabled, 0x40 for minRadius and 0x80 for maxRadius.
        var dirty = (if (composer.c(value)) 4 else 2) or changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.h(onValueChange)) 32 else 16
        }
        val modifierDefault = defaults and 4
        var dirtyModifier: Int
        var resolvedModifier: q1.s_2?
        if (modifierDefault != 0) {
            dirtyModifier = dirty or 0x180
            resolvedModifier = modifier
        } else {
            resolvedModifier = modifier
            dirtyModifier = dirty or if (composer.f(modifier)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirtyModifier = dirtyModifier or if (composer.h(onValueChangeFinished)) 2048 else 1024
        }
        val enabledDefault = defaults and 0x10
        val dirtyEnabled: Int
        if (enabledDefault != 0) {
            dirtyEnabled = dirtyModifier or 0x6000
        } else {
            dirtyEnabled = dirtyModifier or if (composer.g(enabledValue)) 16384 else 8192
        }
        // This group comes from a check on null, not on any parameter; defaults bit 0x20 marks it
        // directly.
        var dirtyRadius = dirtyEnabled or
            (if ((defaults and 0x20) != 0) 196608 else if (composer.f(null)) 131072 else 65536)
        val minRadiusDefault = defaults and 0x40
        if (minRadiusDefault != 0) {
            dirtyRadius = dirtyRadius or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirtyRadius = dirtyRadius or if (composer.c(restRadius)) 1048576 else 524288
        }
        val maxRadiusDefault = defaults and 0x80
        if (maxRadiusDefault != 0) {
            dirtyRadius = dirtyRadius or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirtyRadius = dirtyRadius or if (composer.c(pressedRadius)) 8388608 else 4194304
        }
        val dirtyAll = dirtyRadius or 0x36000000
        val savedRestRadius: Float
        val restartActiveColor: Long
        val restartEnabled: Boolean
        val restartThumbColor: Long
        if (composer.S(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378)) {
            val base = q1.p_2.b
            if (modifierDefault != 0) {
                resolvedModifier = base
            }
            if (enabledDefault != 0) {
                enabledValue = false
            }
            if (minRadiusDefault != 0) {
                restRadius = 7f
            }
            if (maxRadiusDefault != 0) {
                pressedRadius = 12f
            }
            val white = x1.u_2.d
            inactiveColor = x1.u_2.c(0.92f, white)
            val dimColor = x1.u_2.c(0.26f, white)
            val halfColor = x1.u_2.c(0.5f, white)
            var pressedHolder = composer.P()
            val empty = c1.o_2.a
            // The pressed flag lives in a slot created once with c1.j_2.z(false) and is handed to
            // SliderPointerInput. Reading its value here makes this pass depend on that state.
            if (pressedHolder === empty) {
                pressedHolder = c1.j_2.z(false)
                composer.l0(pressedHolder)
            }
            val pressed: e3_2<*> = pressedHolder as e1_2<*>
            val isPressed = pressed.value as Boolean
            // The pre-press radius is saved for the restart object because the lines below may
            // replace restRadius.
            savedRestRadius = restRadius
            // While pressed the thumb animates towards the larger radius.
            if (isPressed) {
                // After these two assignments, both variables hold the pressed radius.
                restRadius = pressedRadius
                pressedRadius = restRadius
            }
            // The animation target is restRadius. With default radii it is 7 at rest and 12 while
            // pressed, and the animated value is read later as an n3.f_2 for the draw height.
            val animatedRadius = w.e_2.a(restRadius, w.d_2.n(0.5f, 400.0f, null, 4), composer, 432, 8)
            // With default radii the height is 12 + 22 = 34 whether or not the slider is pressed,
            // since pressedRadius keeps the same value in both cases.
            val sliderModifier = k1_2.g(k1_2.e(resolvedModifier!!, 1.0f), pressedRadius + 22)
            // Each test matches the bits the earlier h check ORs in when it returns true: 2048 for
            // onValueChangeFinished and 32 for onValueChange. The pointer handler is therefore
            // rebuilt when either callback changed or the slot is still empty.
            val handlerChanged = (if ((dirtyAll and 0x1c00) == 2048) 1 else 0) or
                (if ((dirtyAll and 0x70) == 32) 1 else 0)
            var handlerHolder = composer.P()
            if (handlerChanged != 0 || handlerHolder === empty) {
                handlerHolder = SliderPointerInput(onValueChange, onValueChangeFinished, pressed, 2)
                composer.l0(handlerHolder)
            }
            val handler = handlerHolder as PointerInputEventHandler
            val gestureModifier = k2.l0_2.a(sliderModifier, yc.y_2.a, handler)
            val measurePolicy = d0.p_2.d(q1.c_2.f, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = q1.a_2.c(composer, gestureModifier)
            val constructor = q2.f_2.b
            // The node opened here stays open until composer.p(true) at the end of this branch,
            // and the draw box and the v.j_2.b content are emitted between them. composer.S
            // chooses between k with the constructor and o0.
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            c1.j_2.F(composer, measurePolicy, q2.f_2.e)
            c1.j_2.F(composer, localMap, q2.f_2.d)
            c1.j_2.v(composer, compositeKeyHash, q2.f_2.f)
            c1.j_2.B(composer, q2.f_2.g)
            c1.j_2.F(composer, materialized, q2.f_2.c)
            val filledModifier = k1_2.g(k1_2.e(base, 1.0f), (animatedRadius.value as n3.f_2).b)
            // The three tests match the bits set by the checks on value (4), on null (131072) and
            // on enabled (16384). The track drawing is rebuilt when one of them changed or the
            // slot is empty.
            val drawChanged = (if ((dirtyAll and 0xe) == 4) 1 else 0) or
                (if ((0x70000 and dirtyAll) == 131072) 1 else 0) or
                (if ((0xe000 and dirtyAll) == 16384) 1 else 0)
            var drawBlock = composer.P()
            // Both branches set the same restart values; only the else branch builds and stores a
            // new SliderTrackDraw.
            if (drawChanged == 0 && drawBlock !== empty) {
                restartEnabled = enabledValue
                restartActiveColor = dimColor
                restartThumbColor = halfColor
            } else {
                restartActiveColor = dimColor
                restartEnabled = enabledValue
                restartThumbColor = halfColor
                drawBlock = SliderTrackDraw(restartActiveColor, null, value, restartEnabled, inactiveColor, restartThumbColor)
                composer.l0(drawBlock)
            }
            y.k.a(filledModifier, drawBlock as md.c_2, composer, 0)
            val enter = v.u_2.a(w.d_2.o(420, 6, null), 2)
            val exitSpec = w.d_2.o<Float>(520, 6, null)
            // 2 and 1 is 0, so fadeSpec is always exitSpec.
            val fadeSpec: w.x_2 = if ((2 and 1) != 0) w.d_2.n(0.0f, 400.0f, null, 5) else exitSpec
            // The last argument moves the enabled bit group down. For example, 16384 shifted right
            // by 12 is 4, masking with 0xe keeps 4, and then 0x30d80 is ORed in.
            v.j_2.b(
                restartEnabled,
                null,
                enter,
                v.a0_2(v.h0_2(v.b0_2(fadeSpec), null, null, 126)),
                null,
                k1.k.c(-567334268, a0.f0_2(8, animatedRadius), composer),
                composer,
                ((dirtyAll shr 12) and 0xe) or 0x30d80
            )
            composer.p(true)
        } else {
            // When the body is skipped, the restart receives the passed colors and radii
            // unchanged.
            composer.V()
            restartActiveColor = activeTrackColor
            savedRestRadius = restRadius
            restartEnabled = enabledValue
            restartThumbColor = thumbColor
        }
        val scope = composer.t()
        if (scope != null) {
            // savedRestRadius is passed instead of restRadius so that a restart begins from the
            // unpressed radius.
            scope.d = SliderRecompose(
                value,
                onValueChange,
                resolvedModifier,
                onValueChangeFinished,
                restartEnabled,
                savedRestRadius,
                pressedRadius,
                inactiveColor,
                restartActiveColor,
                restartThumbColor,
                changed,
                defaults
            )
        }
    }

    @JvmField
    val defaultPlaceholder: k1.f_2 = k1.f_2(
        1505183588,
        false,
        SharedLambdas(12)
    )

    @JvmStatic
    fun statusLabel(mediaId: String): String = when {
        vd.q_2.M(mediaId, "radio:", false) -> "\u041f\u0440\u044f\u043c\u043e\u0439 \u044d\u0444\u0438\u0440"
        else -> "Перемотка недоступна"
    }
}
