// Obfuscated name of androidx.compose.ui.text.input's VisualTransformation.
package e6

typealias n_2 = androidx.compose.ui.text.input.VisualTransformation
