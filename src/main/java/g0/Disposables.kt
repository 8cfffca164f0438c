// Shapes of foundation's lazy-layout items that MultiLambda kinds 9 and 10 hand to an effect's DisposeResult, which
// releases them when the effect is disposed (a pinned item and a prefetch handle), and of the traversable prefetch node
// that kind 12 collects (p, its prefetch state). Internal to Compose foundation; nothing in the app creates them.
package g0

abstract class c0_2 {
    abstract fun release()
}

abstract class k0_2 {
    abstract fun release()
}

typealias p0_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

abstract class h1_2 {
    abstract val p: p0_2
}
