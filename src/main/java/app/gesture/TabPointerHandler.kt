/*
 * Installs horizontal drag detection for the tab row, wiring the start, end, cancel and per-drag
 * callbacks around one shared FloatRef.
 */
package app.gesture

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.compose.ActionSink
import kotlin.jvm.internal.Ref

class TabPointerHandler(
    val tabWidth: Float,
    val tabs: List<*>,
    val onTabSelected: (Int) -> Unit,
    val selectedIndex: c1.e1_2<*>,
    val offset: c1.l1_2,
    val haptics: ActionSink,
    val previewIndex: c1.m1_2,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // A fresh FloatRef is created on each invocation. TabDragHandler adds each drag amount to
        // it and TabGestureAction reads it at drag end, while the offset state outlives it.
        val dragOffset = Ref.FloatRef()
        detectHorizontalDragGestures(
            DragStartCallback(dragOffset, 0),
            TabGestureAction(tabWidth, dragOffset, tabs, onTabSelected, selectedIndex, offset),
            DragCancelCallback(offset, 0),
            TabDragHandler(dragOffset, tabs, tabWidth, haptics, selectedIndex, offset, previewIndex)
        )
    }
}
