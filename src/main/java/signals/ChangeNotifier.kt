package signals

import androidx.compose.runtime.MutableState

/** Shape of a holder that signals a change by writing its state (TaskLambda kind 1). Never run. */
abstract class ChangeNotifier {
    abstract val changes: MutableState<Any?>
}
