// Obfuscated name of androidx.compose.ui.state's ToggleableState.
package a3

typealias a_2 = androidx.compose.ui.state.ToggleableState
