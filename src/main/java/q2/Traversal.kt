// Obfuscated names of androidx.compose.ui.node's TraversableNode and its descendant-traversal actions.
package q2

typealias a2_2 = androidx.compose.ui.node.TraversableNode
typealias z1_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
