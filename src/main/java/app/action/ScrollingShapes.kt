// Shapes of foundation's internal scrolling classes (ScrollingLogic and its nested-scroll scope), which the copied
// library branch of ComposableScreenLambda (kind 0) names. The real ones are internal to the library; nothing in the
// app creates these, so that branch is built but never runs.
package app.action

/** Scrolling logic: reverses a delta for the layout direction and converts between floats and packed offsets. */
interface p3_2 {
    fun d(value: Float): Float
    fun h(value: Float): Long
    fun g(offset: Long): Float
    val c: FlingShape
    val d: l2_2
    /** The nested-scroll scope and the source of the drag in progress; c dispatches a packed delta through them. */
    val k_2: Any?
    val j: Int
    fun c(scope: Any?, offset: Long, source: Int): Long
}

/** Nested-scroll scope of a fling: its target dispatches a scroll from a source. */
interface n3_2 {
    val a: Target

    interface Target {
        val k_2: Any?
        fun c(scope: Any?, offset: Long, source: Int): Long
    }
}
