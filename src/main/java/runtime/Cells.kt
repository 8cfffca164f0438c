// The decompiled code's names for Compose state holders read and written as values.
package runtime

typealias StateCell = androidx.compose.runtime.MutableState<Any?>
typealias ReadableCell = androidx.compose.runtime.State<Any?>
