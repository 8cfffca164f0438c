// Obfuscated names of kotlin.collections' helpers, as the decompiled code names them.
package zc

object n_2 {
    @JvmStatic fun x0(list: List<*>): Any? = list.lastOrNull()
    @JvmStatic fun A0(items: Collection<*>, element: Any?): List<Any?> = items + element
    @JvmStatic fun p0(list: List<*>): Any? = list.first()
    @JvmStatic fun l0(list: List<*>, n: Int): List<Any?> = list.drop(n)
    @JvmStatic fun z0(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second
    @JvmStatic fun D0(items: Iterable<*>, comparator: Comparator<Any?>): List<Any?> = items.sortedWith(comparator)
    @JvmStatic fun E0(items: Iterable<*>, n: Int): List<Any?> = items.take(n)
}

object a0_2 {
    @JvmStatic fun N(vararg elements: Any?): Set<Any?> = elements.toSet()
    @JvmStatic fun K(set: Set<*>, element: Any?): LinkedHashSet<String> = LinkedHashSet(set.filterIsInstance<String>().filter { it != element })
}

object z_2 {
    /** The initial capacity of a hash map that holds [expectedSize] entries without growing. */
    @JvmStatic fun U(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

object m_2 {
    @JvmStatic fun <T> d0(array: Array<out T>): List<T> = array.toList()
    /** IntArray.first(): the palette's lead colour. */
    @JvmStatic fun Q(array: IntArray): Int = array.first()
    /** asList. */
    @JvmStatic fun <T> z(array: Array<out T>): List<T> = array.asList()
}

/** EmptyList. */
object u_2 {
    @JvmField val b: List<Nothing> = emptyList()
}

/** EmptyMap. */
object v_2 {
    @JvmField val b: Map<Nothing, Nothing> = emptyMap()
}

/** The list's size, or [default] for an iterable that is no collection. */
object o_2 {
    @JvmStatic fun X(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

fun n_2.J0(collection: Collection<*>): MutableList<Any?> = collection.toMutableList()

/** removeLast. */
object s_2 {
    @JvmStatic fun <T> h0(list: MutableList<T>): T = list.removeAt(list.lastIndex)
}
