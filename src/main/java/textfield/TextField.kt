// The decompiled code's names for parts of the legacy text field and of lazy lists: a shape of the field's internal
// state (EditorState: focus, edit processor, callbacks and input session), the empty result of its input effect
// (DisposeResult), and the key mappers of the device-playlist and shelf lists (KeyFactoryLambda).
package textfield

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import textinput.InputSession

abstract class EditorState {
    abstract fun hasFocus(): Boolean
    abstract val editBuffer: EditProcessor
    abstract val onValueChange: (Any?) -> Any?
    abstract val onImeAction: (ImeAction) -> Unit
    abstract var inputSession: InputSession?
}

/** The input effect's result: disposing it does nothing (the session ends with the field's focus). */
class DisposeResult : DisposableEffectResult {
    override fun dispose() {}
}

/** Item keys kept in one class: kind 8 keys a device playlist by its id, kind 23 a shelf track by its id. */
class KeyFactoryLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        8 -> (item as app.music.ui.DevicePlaylist).id
        else -> (item as app.music.ui.StreamTrack).id
    }
}
