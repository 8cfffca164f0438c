/*
 * Runs one of three end-of-gesture actions, chosen by kind, which the constructor used sets. Kind
 * 0 selects a tab from an accumulated drag, kind 1 hands a swipe to TabGestureActionSwipe, and
 * kind 2 skips next or previous with haptics. The fields are untyped slots whose meaning depends
 * on kind, and each branch casts them back to what its constructor stored.
 */
package app.gesture

import app.compose.ActionSink
import app.compose.ContextAction
import kotlin.jvm.internal.Ref
import c1.*
import w.d
import kotlin.math.roundToInt

class TabGestureAction : () -> Unit {
    val kind: Int
    val swipeThreshold: Float
    /**
     * In kind 2, selectedIndex holds onSkipPrevious, tabs holds the haptics sink and callback
     * holds onSkipNext. In kind 1, offset holds the animatable and tabs holds the scope.
     */
    val selectedIndex: Any?
    val offset: Any?
    val tabs: Any?
    val callback: Any?
    val offsetAnimatable: c1.e1_2<*>

    constructor(swipeThreshold: Float, offset: Ref.FloatRef, tabs: List<*>, callback: (Int) -> Unit, selectedIndex: c1.e1_2<*>, offsetAnimatable: c1.l1_2) {
        kind = 0
        this.swipeThreshold = swipeThreshold
        this.offset = offset
        this.tabs = tabs
        this.callback = callback
        this.selectedIndex = selectedIndex
        this.offsetAnimatable = offsetAnimatable
    }

    constructor(offset: Ref.FloatRef, swipeThreshold: Float, haptics: ActionSink, onSkipNext: () -> Unit, onSkipPrevious: () -> Unit, offsetAnimatable: c1.l1_2) {
        kind = 2
        this.offset = offset
        this.swipeThreshold = swipeThreshold
        this.tabs = haptics
        this.callback = onSkipNext
        this.selectedIndex = onSkipPrevious
        this.offsetAnimatable = offsetAnimatable
    }

    constructor(animatable: w.c_2<*, *>, scope: yd.z_2, swipeThreshold: Float, selectedIndex: c1.e1_2<*>, callbackState: c1.e1_2<*>, offsetAnimatable: c1.e1_2<*>) {
        kind = 1
        this.offset = animatable
        this.tabs = scope
        this.swipeThreshold = swipeThreshold
        this.selectedIndex = selectedIndex
        this.callback = callbackState
        this.offsetAnimatable = offsetAnimatable
    }

    override fun invoke() {
        val threshold = swipeThreshold
        when (kind) {
            0 -> {
                val dragOffset = offset as Ref.FloatRef
                val list = tabs as List<*>
                val onSelect = callback as (Int) -> Unit
                val current = selectedIndex as c1.e3_2<*>
                val animatable = offsetAnimatable as c1.l1_2
                if (threshold > 0.0f) {
                    // Move by at least one tab once the drag passes 35% of a tab width
                    val fraction = dragOffset.element / threshold
                    // Small drags still count as one tab: threshold 105 and offset 40 give 0.38,
                    // which rounds to 0, and the max raises it to 1. An offset of 200 gives 1.9
                    // and a step of 2. The target is clamped, and onSelect runs only when it
                    // differs from the current index.
                    val step = if (fraction > 0.35f) Math.max(1, fraction.roundToInt())
                    else if (fraction < -0.35f) Math.min(-1, fraction.roundToInt()) else 0
                    val target = ((current.value as Number).toInt() + step).coerceIn(0, list.lastIndex)
                    if (target != (current.value as Number).toInt()) onSelect(target)
                }
                // Reached in every case, including a non-positive threshold, so TabRow's pill
                // target falls back to the selected slot.
                animatable.i(0.0f)
            }
            1 -> {
                val animatable = offset as w.c_2<*, *>
                val scope = tabs as yd.z_2
                val selectedState = selectedIndex as c1.e1_2<*>
                val callbackState = callback as c1.e1_2<*>
                val floatValue = (animatable.d() as Number).toFloat()
                yd.b0_2.x(scope, null, null,
                    TabGestureActionSwipe(floatValue, swipeThreshold, animatable, selectedState, callbackState, offsetAnimatable, null), 3)
            }
            else -> {
                val dragOffset = offset as Ref.FloatRef
                val haptics = tabs as ActionSink
                val onSkipNext = callback as () -> Unit
                val onSkipPrevious = selectedIndex as () -> Unit
                val animatable = offsetAnimatable as c1.l1_2
                val distance = dragOffset.element
                // A negative distance at least as large as the threshold skips next, and a
                // positive one skips previous. With threshold 80, -90 skips next, while 50 either
                // way does nothing but still resets the offset.
                if (distance <= -threshold) { haptics.perform(ContextAction.SkipNext); onSkipNext() }
                else if (distance >= threshold) { haptics.perform(ContextAction.SkipPrevious); onSkipPrevious() }
                animatable.i(0.0f)
            }
        }
    }
}
