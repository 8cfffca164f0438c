// Shape of foundation's internal text selection controller (see app/gestures/Shapes.kt).
package app.text

import kotlinx.coroutines.CoroutineScope

interface SelectionController {
    suspend fun launchGestures(scope: CoroutineScope, store: Any?, kind: Int)
}
