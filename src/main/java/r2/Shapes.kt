// Shapes of compose ui's AndroidComposeView and its accessibility delegate, as the copied branches of
// app.music.session.ActionRunner (kinds 7, 8 and 9) name them; their members are internal or private to the library.
// Nothing in the app makes these, so those branches are built but never run.
package r2

import android.view.KeyEvent
import android.view.MotionEvent

/** AndroidComposeView: g sends a key event, e a motion event (the view's own dispatch). */
abstract class u_2 {
    companion object {
        @JvmStatic fun g(view: u_2, event: KeyEvent): Any? = throw UnsupportedOperationException("internal to compose ui")
        @JvmStatic fun e(event: MotionEvent, view: u_2): Any? = throw UnsupportedOperationException("internal to compose ui")
    }
}

/**
 * The accessibility delegate: r maps a semantics id to a virtual view id, j() gives the current semantics nodes, j and
 * k_2 the focused and hovered virtual ids, l and m their node infos, b(node) a node's bounds on screen, b the view,
 * o and p the horizontal and vertical scroll ranges sent, n reports a subtree change of a layout node.
 */
abstract class a0_2 {
    abstract fun r(id: Int): Int
    abstract fun j(): SemanticsNodesShape
    abstract val j: Int
    abstract val k_2: Int
    abstract val l: NodeInfoShape?
    abstract val m: NodeInfoShape?
    abstract fun b(node: y2.q_2): android.graphics.Rect
    abstract val b: android.view.View
    abstract val o: ScrollRangesShape
    abstract val p: ScrollRangesShape
    abstract fun n(layoutNode: Any)
}

/** The current semantics nodes by id. */
abstract class SemanticsNodesShape {
    abstract fun b(id: Int): Any?
}

/** A node info the delegate keeps: a the platform one. */
abstract class NodeInfoShape {
    abstract val a: android.view.accessibility.AccessibilityNodeInfo
}

/** Scroll ranges by virtual id: h stores one. */
abstract class ScrollRangesShape {
    abstract fun h(id: Int, range: Any?)
}

/** A scroll observation scope: b its semantics id, f and g its horizontal and vertical ranges, d and e their values
 * when last sent. */
abstract class b2_2 {
    abstract val b: Int
    abstract val f: y2.ScrollAxisRangeShape?
    abstract val g: y2.ScrollAxisRangeShape?
    abstract var d: Float?
    abstract var e: Float?
}
