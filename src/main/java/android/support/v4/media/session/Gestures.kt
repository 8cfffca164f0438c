// Obfuscated name of foundation's awaitEachGesture.
package android.support.v4.media.session

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs block once for each gesture, waiting for every pointer to lift before starting it again,
 * until the scope is cancelled.
 */
suspend fun PointerInputScope.e(block: suspend AwaitPointerEventScope.() -> Unit) = awaitEachGesture(block)
