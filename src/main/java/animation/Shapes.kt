// Shapes of animation-core's internal frame bookkeeping that the copied frame callbacks of app.action.DispatchingLambda2
// read (kinds 0, 1 and 8: an AnimationScope's value, velocity, converter, running flag and cancel action, Animatable's
// internal state and clamp; else-kind 9: an InfiniteTransition's start time and its animations' play state). The real
// members are internal or private to the library; nothing in the app creates these, so those kinds are built but never
// run. durationScaleOf reads the public MotionDurationScale of a coroutine context.
package animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext

/** An animation frame's scope (AnimationScope). */
abstract class FrameScope {
    abstract val valueState: State<Any?>
    abstract val converter: Converter
    abstract val velocityVector: Any?
    abstract val runningState: MutableState<Any?>
    abstract val cancelAction: () -> Any?

    /** The scope's type converter: fromVector turns a vector back into a value. */
    abstract class Converter {
        abstract val fromVector: (Any?) -> Any?
    }
}

/** An animation state whose value is held in valueState (AnimationState). */
abstract class ValueHolder {
    abstract val valueState: MutableState<Any?>
}

/** An Animatable: its internal state, and clamp to its bounds. */
abstract class AnimatedValue {
    abstract val internalState: ValueHolder
    abstract fun clampValue(value: Any?): Any?

    companion object {
        @JvmStatic fun clamp(animated: AnimatedValue, value: Any?): Any? = animated.clampValue(value)
    }
}

/** Copies a frame's value, velocity and times into the animation state (updateState, internal to the library). */
@Suppress("UNUSED_PARAMETER")
fun syncState(scope: FrameScope, state: ValueHolder): Unit = throw UnsupportedOperationException("internal to Compose animation")

/** An infinite transition: its start time, its running flag and its animations. */
abstract class RepeatingTransition {
    abstract var startTimeNanos: Long
    abstract val runningState: MutableState<Any?>
    abstract val refreshState: MutableState<Any?>
    abstract val animations: Entries

    /** The animations as a vector: content holds size entries. */
    abstract class Entries {
        abstract val content: Array<Any?>
        abstract val size: Int
    }
}

/** One animation of an infinite transition. */
abstract class TransitionEntry {
    abstract var startOnNextFrame: Boolean
    abstract var finished: Boolean
    abstract var playTimeOffset: Long
    abstract val valueState: MutableState<Any?>
    abstract val transition: RepeatingTransition
    abstract val animation: Animation

    /** Its target-based animation. */
    abstract class Animation {
        abstract val targetValue: Any?
        abstract fun valueAt(playTimeNanos: Long): Any?
        abstract fun isFinishedAt(playTimeNanos: Long): Boolean
    }
}

/** The duration scale of the context's MotionDurationScale, 1 without one. */
fun durationScaleOf(context: CoroutineContext): Float = context[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f
