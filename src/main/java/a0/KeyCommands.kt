// Kind 3 of a0.k: the key-command table of foundation's legacy text field (TextFieldKeyInput.process), which foundation
// compiles into a private static lambda of TextFieldKeyInput; the copied key handler (app.playlist.ActionDispatcher
// kind 0) builds k(command, input, consumed, 3) and runs it on a TextFieldPreparedSelection.
package a0

private val commandTable by lazy {
    val input = Class.forName("androidx.compose.foundation.text.TextFieldKeyInput")
    input.getDeclaredMethod(
        "process_ZmokQxo\$lambda\$1",
        Class.forName("androidx.compose.foundation.text.KeyCommand"),
        input,
        kotlin.jvm.internal.Ref.BooleanRef::class.java,
        Class.forName("androidx.compose.foundation.text.selection.TextFieldPreparedSelection"),
    ).apply { isAccessible = true }
}

/** Runs [command] of [input] on [selection]; [consumed] (a BooleanRef) is cleared when the command does not apply. */
internal fun runKeyCommand(command: Any?, input: Any?, consumed: Any?, selection: Any?) {
    commandTable.invoke(null, command, input, consumed, selection)
}
