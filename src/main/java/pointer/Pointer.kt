// The decompiled code's names for androidx.compose.ui.input.pointer.
package pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
