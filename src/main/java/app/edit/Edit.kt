// The decompiled code's name for ui-text's DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor).
package app.edit

typealias SurroundingTextDelete = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
