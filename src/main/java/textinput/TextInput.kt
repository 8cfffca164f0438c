// The decompiled code's names for ui-text's text input: the field value and IME options, and shapes of the text input
// service's private platform service and current session (InputService) and of a session (InputSession), as the copied
// legacy text field input start (DispatchingLambda2 kind 2) reads them. Nothing in the app creates the shapes; never run.
package textinput

import androidx.compose.ui.text.input.PlatformTextInputService
import java.util.concurrent.atomic.AtomicReference

typealias EditorValue = androidx.compose.ui.text.input.TextFieldValue
typealias ImeConfig = androidx.compose.ui.text.input.ImeOptions

abstract class InputService {
    abstract val platformService: PlatformTextInputService
    abstract val currentSession: AtomicReference<InputSession?>
}

class InputSession(val service: InputService, val platform: PlatformTextInputService)
