// Shapes of the runtime's copy of kotlinx.collections.immutable's PersistentOrderedSet (its first and last elements and
// the map of each element's links), built by the copied recomposition-runner block of app.action.SuspendTask2 (kind 1),
// which never runs: nothing in the app makes a running-recomposers set.
package i1

/** An element's links: a the previous element, b the next. */
class a_2(@JvmField val a: Any?, @JvmField val b: Any?)

/** The ordered set: b its first element, c its last, d the links map; empty when the first element is the end of the chain. */
class b_2(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: LinkMap) : f1.b_2 {
    fun isEmpty(): Boolean = b === j1.b_2.a
}

/** The persistent map of links: a(key, value) is the map with that entry put. */
abstract class LinkMap {
    abstract fun containsKey(key: Any?): Boolean
    abstract operator fun get(key: Any?): Any?
    abstract fun a(key: Any?, value: Any?): LinkMap
}
