// Obfuscated names of androidx.compose.ui.input.key, as the copied key handling of ActionDispatcher names them.
package i2

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

typealias c_2 = KeyEvent

/** The platform event inside a Compose KeyEvent. */
val KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent

object d_2 {
    /** KeyEvent.type of a platform event as its packed value: 0 unknown, 1 key up, 2 key down. */
    @JvmStatic fun c(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
