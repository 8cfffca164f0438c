// Shape of the runtime's copy of kotlinx.collections.immutable's EndOfChain marker, read by i1.b_2.
package j1

object b_2 {
    @JvmField val a: Any = Any()
}
