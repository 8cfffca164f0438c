// Shapes of material3's internal anchored-draggable state and its restartable drag loop, read by the copied drag block
// ResumableCall (material3's anchoredDrag: set the drag target, then restart the drag block on every new anchors/target
// pair). The real members are internal to material3; nothing in the app makes an s_2, so that block is built but never runs.
package app.music.session

import kotlin.coroutines.Continuation

/** material3's anchored-draggable state: h sets its drag target. */
abstract class s_2 {
    abstract fun h(target: Any?)
}

/** The drag loop's inputs for a state (kind 1: its anchors and target value). */
class k(@JvmField val state: s_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("internal to material3")
}

/** material3's restartable(inputs, block), in compiled form (the caller's continuation last). */
@Suppress("UNUSED_PARAMETER")
fun i_2.b(inputs: Any?, block: Any?, completion: Continuation<*>): Any? =
    throw UnsupportedOperationException("internal to material3")
