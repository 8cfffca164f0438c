// The decompiled code's names for androidx.compose.foundation.gestures' pointer helpers.
package gestures

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** awaitFirstDown(). */
suspend fun AwaitPointerEventScope.awaitItem() = awaitFirstDown()
