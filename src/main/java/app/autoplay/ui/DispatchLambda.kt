/*
 * Groups many single-argument callbacks into one class. kind picks the body, blackbox and other
 * are its two captured values, and p1 is the call's argument. Several bodies add an item to a
 * holder inside an effect scope and return a CleanupAction tagged with a number. The others
 * unregister listeners, cancel a posted runnable, redraw a painter or snap an animatable.
 */
package app.autoplay.ui

import state.FloatAnimatable
import state.MutableState
import androidx.compose.runtime.DisposableEffectScope as ScopeReceiver
import state.snapTo
import app.compose.layout.CleanupAction
import events.EventCallback
import events.EventListener
import events.EventRegistry
import holders.TransitionJob
import app.player2.SuspendResult
import java.io.Closeable as Resource
import canvas.CanvasScope
import holders.SlotData
import holders.SlotHolder
import holders.SlotInfo
import holders.PlacementInfo
import holders.LazyListLayoutState
import graphics.ColorFilterParams
import graphics.PainterDescriptor
import graphics.PainterWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import android.view.View as ViewHost
import java.lang.Runnable as PostedRunnable
import kotlin.jvm.internal.Ref

/**
 * Single-argument lambda bodies that share one class; [kind] selects the body.
 */
class DispatchLambda(val blackbox: Any?, val kind: Int, val other: Any?) : (Any?) -> Any? {
    /**
     * Each branch casts the captures to its own types, so pairing a kind with the wrong captures
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The flag is set to true before the animatable jumps to the passed float.
        0 -> {
            (blackbox as MutableState<Boolean>).value = true
            (other as FloatAnimatable).snapTo(p1 as Float)
            Unit
        }

        // The first match's start is kept through the -1 sentinel, and the end is overwritten on
        // every call; matches at 2..4 and 7..9 leave 2 and 10, the end being exclusive.
        1 -> {
            val intRef = blackbox as Ref.IntRef
            val endRef = other as Ref.IntRef
            with(p1 as MatchResult) {
                if (intRef.element == -1) intRef.element = range.first
                endRef.element = range.last + 1
            }
            ""
        }

        2 -> {
            val onClick = blackbox as () -> Any?
            val onSelect = other as (() -> Boolean)?
            val fid = p1 as Resource
            // onClick always runs first.
            onClick.invoke()
            // A missing onSelect, or one returning true, closes the resource; false leaves it
            // open.
            if (onSelect?.invoke() ?: true) fid.close()
            Unit
        }

        // The slot is added and the holder made visible before the cleanup, tagged 14, is
        // returned.
        3 -> {
            val parent = blackbox as SlotHolder
            val localCompositionKeyHash = other as SlotData
            with(p1 as ScopeReceiver) {
                parent.slots.add(localCompositionKeyHash); parent.visible.value = true; CleanupAction(
                    parent, 14, localCompositionKeyHash
                )
            }
        }

        4 -> {
            val scope = blackbox as CoroutineScope
            val fadeContext = other as LazyListLayoutState
            with(p1 as ScopeReceiver) {
                // UNDISPATCHED runs the job on the current thread until its first suspension.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = TransitionJob(fadeContext, null))
                SuspendResult(1)
            }
        }

        5 -> {
            val propertyAccessor = blackbox as LazyListLayoutState
            val e = other as PlacementInfo
            with(p1 as ScopeReceiver) {
                // Registers the placement and returns a cleanup tagged 17.
                propertyAccessor.placements.add(e)
                CleanupAction(propertyAccessor, 17, e)
            }
        }

        6 -> {
            val subscriber = blackbox as LazyListLayoutState
            val callback = other as LazyListLayoutState
            with(p1 as ScopeReceiver) {
                // The child is added and a cleanup tagged 15 is returned.
                subscriber.children.add(callback)
                CleanupAction(subscriber, 15, callback)
            }
        }

        7 -> {
            val frame = blackbox as LazyListLayoutState
            val item = other as SlotInfo
            with(p1 as ScopeReceiver) {
                // Unlike the other scoped branches, nothing is added here; only the cleanup tagged
                // 16 is returned.
                CleanupAction(frame, 16, item)
            }
        }

        8 -> {
            val unitProcessor = blackbox as EventRegistry
            val callback = other as EventCallback
            // Removes the callback from the registry.
            unitProcessor.unregister(callback)
            Unit
        }

        9 -> {
            val drawLambda = blackbox as PainterDescriptor
            val pw = other as ColorFilterParams
            val rs = p1 as CanvasScope
            // The canvas is reset before the painter is drawn with the filter parameters.
            rs.reset(); rs.drawPainter(drawLambda, pw)
            Unit
        }

        10 -> {
            val drawable = blackbox as PainterWrapper
            val th = other as ColorFilterParams
            val anim = p1 as CanvasScope
            // Same as kind 9, but draws the wrapper's descriptor.
            anim.reset(); anim.drawPainter(drawable.descriptor, th)
            Unit
        }

        11 -> {
            val manager = blackbox as EventRegistry
            val action = other as EventListener
            // Removes the listener from the registry.
            manager.unregister(action)
            Unit
        }

        else -> {
            // Remove the deferred callback if it hasn't run yet.
            val handler = blackbox as ViewHost
            val runnable = other as PostedRunnable
            handler.removeCallbacks(runnable)
            Unit
        }
    }

}
