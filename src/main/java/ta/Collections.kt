// Obfuscated names of Guava's immutable list: w1_2.f the empty list, m0_2.j() a builder (d addAll, f build),
// e the size.
package ta

import com.google.common.collect.ImmutableList

object w1_2 {
    @JvmField val f: ImmutableList<Any?> = ImmutableList.of()
}

object m0_2 {
    @JvmStatic fun j(): ImmutableList.Builder<Any?> = ImmutableList.builder()
}

fun ImmutableList.Builder<Any?>.d(elements: Iterable<*>): ImmutableList.Builder<Any?> = addAll(elements)
fun ImmutableList.Builder<Any?>.f(): ImmutableList<Any?> = build()
val ImmutableList<*>.e: Int get() = size
