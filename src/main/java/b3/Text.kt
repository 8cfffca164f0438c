// Obfuscated name of androidx.compose.ui.text's TextStyle.
package b3

typealias s0_2 = androidx.compose.ui.text.TextStyle
