// Shapes of library-internal classes that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// classes are internal to the Compose libraries; nothing in the app creates these, so that branch is built but never runs.
package q2

/**
 * A node coordinator. Read by app.music.session.ActionRunner kinds 4 and 13: E and F the layer shape and clip it last
 * applied, G whether it applied any, p its layout node, d its packed size, Y0() its tail node; O is the shared
 * graphics-layer scope.
 */
abstract class e1_2 {
    abstract var E: Any?
    abstract var F: Boolean
    abstract var G: Boolean
    abstract val p: g0_2
    abstract val d: Long
    abstract fun Y0(): q1.r_2

    companion object {
        @JvmStatic val O: GraphicsLayerScopeShape get() = throw UnsupportedOperationException("internal to compose ui")
    }
}
