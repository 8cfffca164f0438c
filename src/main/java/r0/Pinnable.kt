// Obfuscated name of androidx.compose.ui.layout's PinnableContainer.
package r0

typealias e_2 = androidx.compose.ui.layout.PinnableContainer
