// Obfuscated name of androidx.compose.ui.node's CompositionLocalConsumerModifierNode helpers.
package q2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object k {
    /** currentValueOf(local) read from [node]. */
    @JvmStatic fun <T> h(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
