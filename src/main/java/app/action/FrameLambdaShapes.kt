// Shapes of foundation's internal scrolling parts that the copied frame callbacks of DispatchingLambda2 read (kind 0:
// a fling's scroll scope and its fling behaviour; kind 1: a scroll dispatcher, its target and a stop test), and the
// edit-command callback of the copied legacy text-field input start (kind 2). Nothing in the app creates the shapes;
// those kinds are built but never run.
package app.action

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import kotlin.math.abs

/** The fling's scroll scope: scrollBy gives the part of a delta it consumed. */
typealias ScrollConsumer = androidx.compose.foundation.gestures.ScrollScope

/** The fling behaviour running the fling. */
abstract class FlingListener

/** Dispatches a scroll delta to a target and gives the part consumed. */
abstract class ScrollDispatcher {
    abstract fun dispatch(target: ScrollTarget, delta: Float): Float
}

abstract class ScrollTarget

/** Whether the scroll reached its stop, given the position consumed so far. */
typealias StopPredicate = (Any?) -> Any?

/** A delta under half a pixel moves nothing. */
fun isNegligible(delta: Float): Boolean = abs(delta) < 0.5f

/** The input session's edit commands: applied to the field's edit buffer, the new value goes to onValueChange. */
class EditCommandCallback(
    val buffer: EditProcessor, val onValueChange: (Any?) -> Any?, val sessionRef: kotlin.jvm.internal.Ref.ObjectRef<*>, val kind: Int,
) : (List<EditCommand>) -> Unit {
    override fun invoke(commands: List<EditCommand>) {
        onValueChange(buffer.apply(commands))
    }
}
