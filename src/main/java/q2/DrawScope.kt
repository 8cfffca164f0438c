// Obfuscated name of the node draw scope (ContentDrawScope) and its drawContent.
package q2

typealias i0_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope

fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.b() = drawContent()
