// Obfuscated name of androidx.compose.ui.node's CompositionLocalConsumerModifierNode helpers.
package q2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object k {
    /** currentValueOf(local) read from [node]. */
    @JvmStatic fun <T> h(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    /** The next node of a node-chain walk: the last node pushed on [stack], or null when it is empty or absent. */
    @JvmStatic fun e(stack: e1.e_2?): q1.r_2? = if (stack == null || stack.c == 0) null else stack.removeLast() as q1.r_2?
}
