// Shapes of compose ui's internal HitPathTracker and pointer-change helpers that the copied pointer dispatch calls.
package pointer

import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import input.ChangeBatch
import node.HitResult

abstract class HitPaths {
    abstract fun addHitPath(startedPress: Boolean, hitResult: HitResult, pointerId: PointerId)
    abstract fun dispatchChanges(batch: ChangeBatch, isInBounds: Boolean): Boolean
}

object Changes {
    @JvmStatic fun startedPress(change: PointerChange): Boolean = change.changedToDownIgnoreConsumed()
    /** positionChangeIgnoreConsumed() when ignoreConsumed, else positionChange(), packed. */
    @JvmStatic fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long = ItemHelpers.positionDelta(change, ignoreConsumed)
}

/** isConsumed as the compiled getter's call. */
fun PointerChange.isConsumed(): Boolean = isConsumed
