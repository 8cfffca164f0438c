// Shape of a library modifier node that reads composition locals, as the copied observer of
// app.music.session.ActionRunner kind 5 names it (it reads the node's pinnable container). Nothing in the app makes
// one, so that branch is built but never runs.
package q3

/** A node that reads composition locals through its chain. */
abstract class t_2 : androidx.compose.ui.node.CompositionLocalConsumerModifierNode
