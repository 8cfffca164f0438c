// Shapes of compose ui's internal layout-node classes, read by the copied branches of app.music.session.ActionRunner
// (kind 3, the collapsed semantics walk; kind 4, a graphics layer's shape and clip update; kind 13, a node's bounds).
// Nothing in the app makes these, so those branches are built but never run.
package q2

/** A layout node: H its node chain, F invalidates its layer. */
abstract class g0_2 {
    abstract val H: NodeChainShape
    abstract fun F()
}

/** A layout node's chain of modifier nodes: g its head, f its tail. */
abstract class NodeChainShape {
    abstract val g: Any
    abstract val f: Any?
}

/** The chain's tail node. */
abstract class x1_2 : q1.r_2()

/** A delegating node: q its first delegate. */
abstract class j_2 : q1.r_2() {
    abstract val q: q1.r_2?
}

/** A semantics node: K clears the semantics of its descendants, A0 merges them, w applies its own to a receiver. */
interface v1_2 {
    fun K(): Boolean
    fun A0(): Boolean
    fun w(receiver: y2.x_2)
}

/** The reusable graphics-layer scope: m its shape, n its clip, p/r/q the size, layout direction and density the
 * outline is made for, u that outline. */
abstract class GraphicsLayerScopeShape {
    abstract val m: OutlineShape
    abstract val n: Boolean
    abstract val p: Any?
    abstract val r: Any?
    abstract val q: Any?
    abstract var u: Any?
}

/** A layer shape: a makes its outline for a size, layout direction and density. */
abstract class OutlineShape {
    abstract fun a(size: Any?, layoutDirection: Any?, density: Any?): Any?
}
