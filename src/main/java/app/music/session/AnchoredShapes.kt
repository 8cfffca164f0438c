// Shapes of material3's internal anchored-draggable state and its restartable drag loop, read by the copied drag block
// ResumableCall (material3's anchoredDrag: set the drag target, then restart the drag block on every new anchors/target
// pair). The real members are internal to material3; nothing in the app makes an s_2, so that block is built but never runs.
package app.music.session

import kotlin.coroutines.Continuation

/**
 * material3's anchored-draggable state: h sets its drag target, g its current value; d() gives its anchors, m its drag
 * scope (whose a is this state), i and j its offset and last velocity (ActionRunner kind 0, the snap without a drag).
 */
abstract class s_2 {
    abstract fun h(target: Any?)
    abstract fun g(value: Any?)
    abstract fun d(): DraggableAnchorsShape
    abstract val m: AnchoredDragScopeShape
    abstract val i: FloatStateShape
    abstract val j: FloatStateShape
}

/** The anchored-drag scope of a state: a is that state. */
abstract class AnchoredDragScopeShape {
    abstract val a: s_2
}

/** The anchors of a state: d gives the position of a value (NaN when it has none). */
abstract class DraggableAnchorsShape {
    abstract fun d(value: Any?): Float
}

/** A float state of the anchored-draggable state: i sets it. */
abstract class FloatStateShape {
    abstract fun i(value: Float)
}

/** The drag loop's inputs for a state (kind 1: its anchors and target value). */
class k(@JvmField val state: s_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("internal to material3")
}

/** material3's restartable(inputs, block), in compiled form (the caller's continuation last). */
@Suppress("UNUSED_PARAMETER")
fun i_2.b(inputs: Any?, block: Any?, completion: Continuation<*>): Any? =
    throw UnsupportedOperationException("internal to material3")
