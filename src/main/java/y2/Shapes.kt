// Names and shapes of compose ui's semantics internals, read by the copied branches of app.music.session.ActionRunner (kind 3,
// the collapsed semantics walk; kind 9, the accessibility delegate's scroll observation). Nothing in the app makes
// these, so those branches are built but never run.
package y2

/** SemanticsConfiguration; e tells whether it clears the semantics of the descendants, d whether it merges them. */
typealias l_2 = androidx.compose.ui.semantics.SemanticsConfiguration

var androidx.compose.ui.semantics.SemanticsConfiguration.e: Boolean
    get() = isClearingSemantics
    set(value) { isClearingSemantics = value }

var androidx.compose.ui.semantics.SemanticsConfiguration.d: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) { isMergingSemanticsOfDescendants = value }

/** A semantics node with its adjusted bounds: a the node. */
abstract class q_2 {
    abstract val a: SemanticsNodeShape?
}

/** A semantics node: c its layout node. */
abstract class SemanticsNodeShape {
    abstract val c: Any?
}

/** A scroll axis range: a gives the current scroll value. */
abstract class ScrollAxisRangeShape {
    abstract val a: () -> Any?
}
