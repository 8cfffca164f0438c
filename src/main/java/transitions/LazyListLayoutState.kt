package transitions

import androidx.compose.runtime.State
import visibility.ExitPhase

/** Shape of an enter/exit transition's states, as TaskLambda kind 22 reads them. Never run. */
abstract class LazyListLayoutState {
    abstract fun currentState(): ExitPhase
    abstract val targetState: State<ExitPhase>
}
