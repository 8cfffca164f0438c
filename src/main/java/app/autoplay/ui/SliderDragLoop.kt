/*
 * Handles one pointer gesture on the player slider as a resumable state machine. It waits for a
 * first pointer through y3_2.b and works out the touch Y and a vertical band. It then either hands
 * the gesture to SliderSupport.dragHandle, ignores it, or passes it to x0.f and, with the change
 * that returns, to x0.l. Touch Y, the band edges and the expanded flag are copied into fields
 * before each suspending call and restored at label 3, while pointerScope keeps the scope across
 * suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.autoplay.ui

import a0.j3_2
import app.action.x0
import app.action.y3_2
import c1.e1_2
import c1.e3_2
import c1.l1_2
import c1.m1_2
import app.music.ui.SharedLambdas
import app.compose.ActionSink
import c1.h
import k2.a
import k2.c
import n3.f0
import o2.Q

class SliderDragLoop(
    val positionState: l1_2,
    val layoutState: e1_2<Any?>,
    val isDragging: e1_2<Any?>,
    val minOffset: l1_2,
    val maxOffset: l1_2,
    val dispatcher: e1_2<Any?>,
    val draggedState: ActionSink,
    val swipeAnchor: m1_2,
    continuation: cd.c_2?
) : ed.i_2(2, continuation), md.e_2 {

    /**
     * Holds the touch Y, not a slider position.
     */
    var sliderValue: Float = 0f
    var minBound: Float = 0f
    var maxBound: Float = 0f
    var expandedFlag: Int = 0
    var label: Int = 0
    var pointerScope: Any? = null

    override fun create(obj: Any?, completion: kotlin.coroutines.Continuation<*>): cd.c_2 {
        val dragLoop = SliderDragLoop(
            positionState, layoutState, isDragging, minOffset, maxOffset, dispatcher, draggedState, swipeAnchor, completion as cd.c_2
        )
        dragLoop.pointerScope = obj
        return dragLoop
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as k2.p0_2, completion as cd.c_2) as SliderDragLoop).invokeSuspend(Result.success(yc.y_2.a))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = label
        val done = yc.y_2.a
        val suspended = dd.a_2.COROUTINE_SUSPENDED
        when (state) {
            // 0 starts the gesture, 1 resumes after the first pointer and 3 resumes after x0.f;
            // these all continue below, while 2 and 4 only finish.
            0, 1, 3 -> {}
            2, 4 -> {
                yc.a_2.f(result)
                return done
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The scope is only cleared before the terminal states 2 and 4.
        val scope = pointerScope as k2.p0_2
        var touchY: Float
        var top: Float
        var bottom: Float
        var expanded: Int
        val slopResult: Any?
        if (state == 3) {
            bottom = maxBound
            top = minBound
            expanded = expandedFlag
            touchY = sliderValue
            yc.a_2.f(result)
            // getOrThrow rethrows a failed result, ending the gesture with that exception.
            slopResult = result.getOrThrow()
        } else {
            val downResult: Any?
            if (state == 1) {
                yc.a_2.f(result)
                downResult = result.getOrThrow()
            } else {
                yc.a_2.f(result)
                pointerScope = scope
                label = 1
                downResult = y3_2.b(scope, this, 2)
                if (downResult === suspended) {
                    return suspended
                }
            }
            val down = downResult as k2.w_2
            SliderSupport.handleWidth
            val coordinates = layoutState.value as o2.x_2?
            touchY = if (coordinates != null) {
                // Only the low 32 bits of the packed value are read, as raw Float bits; for
                // instance, low bits 0x42C80000 give 100.0f.
                Float.fromBits((coordinates.Q(down.c) and 0xffffffffL).toInt())
            } else {
                Float.fromBits((down.c and 0xffffffffL).toInt())
            }
            val dragging: e3_2<*> = isDragging
            val draggingNow = dragging.value as Boolean
            val position = positionState
            // expanded is 0 only when no drag is active and position.h() is at most 0.01. For
            // example, 0.005 with no drag gives 0 and the band from minOffset and maxOffset.
            expanded = if (!draggingNow && !(position.h() > 0.01f)) 0 else 1
            if (expanded != 0) {
                top = if (coordinates != null) {
                    Float.fromBits((coordinates.Q(0L) and 0xffffffffL).toInt())
                } else {
                    0.0f
                }
                // The expanded band starts at the layout Y for 0L, or at 0 without coordinates,
                // and is panelOffset plus handleHeight tall after scope.f0; with top 100 and a
                // height of 200 the band runs from 100 to 300.
                bottom = scope.f0(SliderSupport.panelOffset + SliderSupport.handleHeight) + top
            } else {
                top = minOffset.h()
                bottom = maxOffset.h()
            }
            if (touchY >= top && touchY <= bottom) {
                // Touches inside the collapsed bar start a drag; inside the expanded panel they are ignored.
                if (expanded == 0) {
                    // The handle height is taken off the band. For example, a band from 100 to 300
                    // with a handle of 40 gives a range of 160.
                    val dragRange = bottom - top - scope.f0(SliderSupport.handleHeight)
                    val onDragStart = j3_2(dispatcher, 23)
                    val onDragEnd = a0.k(draggedState, dragging, swipeAnchor, 17)
                    // pointerScope is cleared before the terminal label 2, which never reads it
                    // again.
                    pointerScope = null
                    sliderValue = touchY
                    expandedFlag = expanded
                    minBound = top
                    maxBound = bottom
                    label = 2
                    if (SliderSupport.dragHandle(scope, down, dragRange, position, onDragStart, onDragEnd, this) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            // Touches outside the band go to x0.f with SharedLambdas(13). The fields are saved
            // first so that a resume at label 3 has them.
            val pointerId = down.a
            val slopCallback = SharedLambdas(13)
            pointerScope = scope
            sliderValue = touchY
            expandedFlag = expanded
            minBound = top
            maxBound = bottom
            label = 3
            slopResult = x0.f(scope, pointerId, slopCallback, this)
            if (slopResult === suspended) {
                return suspended
            }
        }
        // A null change ends the gesture; otherwise its pointer id goes to x0.l with n1.k(12)
        // under the terminal label 4.
        val change = slopResult as k2.w_2? ?: return done
        val pointerId = change.a
        val onChange = n1.k(12)
        pointerScope = null
        sliderValue = touchY
        expandedFlag = expanded
        minBound = top
        maxBound = bottom
        label = 4
        if (x0.l(scope, pointerId, onChange, this) !== suspended) {
            return done
        }
        return suspended
    }
}
