// Obfuscated name of androidx.compose.ui.unit's IntRect.
package n3

typealias k = androidx.compose.ui.unit.IntRect
