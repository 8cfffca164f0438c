// Shapes of compose ui's internal subcompose layout state (LayoutNodeSubcompositionsState), its node slots and their
// packed slot set, as TaskLambda kinds 7 and 8 read them. Nothing in the app creates them; never run.
package subcomposition

import androidx.compose.runtime.State
import layouttree.TreeNode

abstract class SubcompositionHandle {
    abstract fun state(): SubcompositionState
}

abstract class SubcompositionState {
    abstract val root: TreeNode
    abstract val lastChildCount: Int
    abstract val activeSlots: SlotSet
}

/** An open-addressed set: eight one-byte markers per metadata word, the elements at the marker's index. */
abstract class SlotSet {
    abstract val elements: Array<Any?>
    abstract val metadata: LongArray
}

abstract class RowActionLambda {
    abstract var forceRecompose: Boolean
    abstract val active: State<Any?>
    abstract val composition: SlotComposition?
}

interface SlotComposition {
    fun invalidate()
}
