// Shapes of the composition-scoped holders TaskLambda kinds 15 and 17 read. Never run.
package platform

import kotlinx.coroutines.CoroutineScope

abstract class CompositionValues {
    abstract val holder: ValuesHolder
}

abstract class ValuesHolder {
    abstract val store: Any?
}

abstract class ViewHost {
    abstract val scope: CoroutineScope
}
