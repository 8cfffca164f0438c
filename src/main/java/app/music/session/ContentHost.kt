/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * composer and a changed-flags value. The first constructor sets mode 0 and forwards everything to
 * w0.a with recomputed flags. The second sets mode 1 and builds a text field through k0.i_2.a with
 * a decoration lambda made from l4_2. Both modes share the fields but store different types in
 * target, kind, argument and option, so every cast in invoke depends on mode and each constructor
 * pairs with exactly one branch.
 */
@file:Suppress("UNCHECKED_CAST")

package app.music.session

import c1.*
import d0.a1_2
import d0.a
import d0.k1_2
import dev.magicapps.music_vk.R
import kotlin.jvm.internal.Lambda
import z0.b
import z0.c
import z0.f4_2
import z0.i
import z0.k4_2
import z0.l4_2

class ContentHost : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * 0 from the first constructor and 1 from the second; invoke reads it to choose both the
     * branch and the casts.
     */
    val mode: Int
    val context: Any?
    val tag: String
    val content: Function2<Any?, Any?, Any?>
    val transformation: e6.n_2
    val secondaryContent: Function2<Any?, Any?, Any?>
    /**
     * Typed as Function so it can hold the Function2 of mode 0 and the Function1 of mode 1.
     */
    val callback: Function<*>
    val target: Any?
    val kind: Any?
    val enabled: Boolean
    val singleLine: Boolean
    val interactions: b0.j_2
    /**
     * Holds the padding in mode 0 and the shape in mode 1.
     */
    val option: Any?
    val colors: f4_2
    val argument: Any?
    val limit: Int
    val minimum: Int

    constructor(
        state: x0,
        tag: String,
        content: Function2<Any?, Any?, Any?>,
        transformation: e6.n_2,
        secondaryContent: Function2<Any?, Any?, Any?>,
        callback: Function2<Any?, Any?, Any?>,
        target: Function2<Any?, Any?, Any?>,
        kind: Function2<Any?, Any?, Any?>,
        enabled: Boolean,
        singleLine: Boolean,
        interactions: b0.j_2,
        padding: a1_2,
        colors: f4_2,
        argument: Function2<Any?, Any?, Any?>,
        limit: Int,
        minimum: Int,
    ) : super(2) {
        this.mode = 0
        this.context = state
        this.tag = tag
        this.content = content
        this.transformation = transformation
        this.secondaryContent = secondaryContent
        this.callback = callback
        this.target = target
        this.kind = kind
        this.enabled = enabled
        this.singleLine = singleLine
        this.interactions = interactions
        this.option = padding
        this.colors = colors
        this.argument = argument
        this.limit = limit
        this.minimum = minimum
    }

    constructor(
        modifier: q1.s_2,
        colors: f4_2,
        tag: String,
        callback: Function1<Any?, Any?>,
        enabled: Boolean,
        style: b3.s0_2,
        options: k0.r0_2,
        actions: k0.q0_2,
        singleLine: Boolean,
        limit: Int,
        minimum: Int,
        transformation: e6.n_2,
        interactions: b0.j_2,
        content: Function2<Any?, Any?, Any?>,
        secondaryContent: Function2<Any?, Any?, Any?>,
        shape: x1.p0_2,
    ) : super(2) {
        this.mode = 1
        this.context = modifier
        this.colors = colors
        this.tag = tag
        this.callback = callback
        this.enabled = enabled
        // In mode 1, target, kind and argument hold style, options and actions rather than
        // lambdas.
        this.target = style
        this.kind = options
        this.argument = actions
        this.singleLine = singleLine
        this.limit = limit
        this.minimum = minimum
        this.transformation = transformation
        this.interactions = interactions
        this.content = content
        this.secondaryContent = secondaryContent
        this.option = shape
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (mode == 0) {
            val composer = p1 as c1.t_2
            (p2 as Number).toInt()
            val state = context as x0
            val callbackContent = callback as Function2<Any?, Any?, Any?>
            val targetContent = target as Function2<Any?, Any?, Any?>
            val kindContent = kind as Function2<Any?, Any?, Any?>
            val padding = option as a1_2
            val argumentContent = argument as Function2<Any?, Any?, Any?>
            // limit or 1 sets the low bit before c1.j_2.I; example: limit 6 gives 7, while minimum
            // passes as is.
            val changedFlags = c1.j_2.I(limit or 1)
            val changedFlags1 = c1.j_2.I(minimum)
            w0.a(state, tag, content, transformation, secondaryContent, callbackContent, targetContent, kindContent, enabled, singleLine, interactions, padding, colors, argumentContent, composer, changedFlags, changedFlags1)
            return Unit
        } else {
            val composer = p1 as c1.t_2
            // Example: flags 2 with E() true calls V() and skips the body; flags 0 or 3 always run
            // it.
            if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                composer.V()
            } else {
                val modifier = context as q1.s_2
                i_2.e(R.string.default_error_message, composer)
                val dimension = w0.b
                val sizedModifier = k1_2.a(modifier, k4_2.c, k4_2.b)
                val colors = this.colors
                val color = colors.i
                val brush = x1.r0_2(color)
                val onChange = callback as Function1<Any?, Any?>
                val style = target as b3.s0_2
                val options = kind as k0.r0_2
                val actions = argument as k0.q0_2
                val shape = option as x1.p0_2
                // The decoration lambda is rebuilt on each run and captures tag, flags,
                // transformation, interactions, both contents, shape and colors.
                val decoration = k1.k.c(-288211827, l4_2(tag, enabled, singleLine, transformation, interactions, content, secondaryContent, shape, colors), composer)
                // limit and minimum reach k0.i_2.a unchanged, without the bit adjustment that mode
                // 0 applies.
                k0.i_2.a(tag, onChange, sizedModifier, enabled, style, options, actions, singleLine, limit, minimum, transformation, null, interactions, brush, decoration, composer, 0)
            }
            return Unit
        }
    }
}
