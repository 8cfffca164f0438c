@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Obfuscated names of foundation's legacy text-field key input (TextFieldKeyInput and its parts), which the copied
// key handler of app.playlist.ActionDispatcher (kind 0) reads. The members foundation keeps private (the dead-key
// combiner, the key mapping, onValueChange and apply) are read through the compiled class by reflection.
package k0

import androidx.compose.foundation.text.DeadKeyCombiner
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

internal typealias d1_2 = TextFieldKeyInput

private fun TextFieldKeyInput.field(name: String): Any? =
    TextFieldKeyInput::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The field's state, its value, editable flag, selection state, offset mapping and undo manager. */
internal val TextFieldKeyInput.a: LegacyTextFieldState get() = this.state
internal val TextFieldKeyInput.c: TextFieldValue get() = value
internal val TextFieldKeyInput.d: Boolean get() = editable
internal val TextFieldKeyInput.f: TextPreparedSelectionState get() = preparedSelectionState
internal val TextFieldKeyInput.g: OffsetMapping get() = offsetMapping
internal val TextFieldKeyInput.h: UndoManager? get() = undoManager

/** The private dead-key combiner, key mapping and onValueChange. */
internal val TextFieldKeyInput.i: DeadKeyCombiner get() = field("keyCombiner") as DeadKeyCombiner
internal val TextFieldKeyInput.j: KeyMapping get() = field("keyMapping") as KeyMapping
@Suppress("UNCHECKED_CAST")
internal val TextFieldKeyInput.k: (TextFieldValue) -> Unit get() = field("onValueChange") as (TextFieldValue) -> Unit

/** The private apply(List<EditCommand>): the commands go to the field's edit processor and the result to onValueChange. */
internal fun TextFieldKeyInput.a(commands: List<EditCommand>) {
    TextFieldKeyInput::class.java.getDeclaredMethod("apply", List::class.java).apply { isAccessible = true }.invoke(this, commands)
}

/** The current layout of the field's text. */
internal fun LegacyTextFieldState.d(): TextLayoutResultProxy? = layoutResult

/** The pending dead key of the combiner (private in foundation). */
internal var DeadKeyCombiner.a: Int?
    get() = DeadKeyCombiner::class.java.getDeclaredField("deadKeyCode").apply { isAccessible = true }.get(this) as Int?
    set(value) { DeadKeyCombiner::class.java.getDeclaredField("deadKeyCode").apply { isAccessible = true }.set(this, value) }

/** The command a key event maps to. */
internal fun KeyMapping.a(event: android.view.KeyEvent): Enum<*>? = map(KeyEvent(event))

/** Whether the command (a KeyCommand, an enum foundation keeps internal) changes the text. */
internal val Enum<*>.b: Boolean get() = (this as KeyCommand).editsText

/** The remembered horizontal position of vertical cursor moves. */
internal var TextPreparedSelectionState.a: Float?
    get() = cachedX
    set(value) { cachedX = value }

/** The undo manager's force-next-snapshot flag; setting it takes a snapshot at the next change. */
internal var UndoManager.e: Boolean
    get() = UndoManager::class.java.getDeclaredField("forceNextSnapshot").apply { isAccessible = true }.getBoolean(this)
    set(value) { if (value) forceNextSnapshot() else UndoManager::class.java.getDeclaredField("forceNextSnapshot").apply { isAccessible = true }.setBoolean(this, false) }
