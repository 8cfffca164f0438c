/*
 * Applies each horizontal drag step to the shared offset state with resistance at the edges, and
 * updates the preview index, firing a haptic tick whenever the previewed tab changes.
 */
package app.gesture

import androidx.compose.ui.input.pointer.PointerInputChange
import app.compose.ActionSink
import app.compose.ContextAction
import kotlin.jvm.internal.Ref
import c1.*
import kotlin.math.roundToInt

class TabDragHandler(
    val dragOffset: Ref.FloatRef,
    val tabs: List<*>,
    val tabWidth: Float,
    val haptics: ActionSink,
    val selectedIndex: c1.e1_2<*>,
    val offset: c1.l1_2,
    val previewIndex: c1.m1_2,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // dragOffset keeps the raw total; only the value given to offset is resisted, so a 100 px
        // push past the last tab shows as 25.
        dragOffset.element += dragAmount
        // Resist dragging past the first or last tab
        val resisted = if (dragOffset.element > 0.0f && (selectedIndex.value as Number).toInt() == tabs.lastIndex) {
            dragOffset.element * 0.25f
        } else if (dragOffset.element < 0.0f && (selectedIndex.value as Number).toInt() == 0) {
            dragOffset.element * 0.25f
        } else {
            dragOffset.element
        }
        offset.i(resisted)
        val baseIndex = (selectedIndex.value as Number).toInt().toFloat()
        // The preview rounds the offset, counted in tabs from the current index, and clamps it to
        // the list. With tabWidth 105, index 1 and offset 60 the result is 1.57, so tab 2 is
        // previewed and one tick fires.
        val index = (offset.h() / tabWidth + baseIndex).coerceIn(0.0f, tabs.lastIndex.toFloat()).roundToInt()
        if (index != previewIndex.h()) {
            haptics.perform(ContextAction.Tick)
            previewIndex.i(index)
        }
    }
}
