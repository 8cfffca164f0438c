// Obfuscated names of kotlin.collections' list builders, as the decompiled code names them.
package l8

object t_2 {
    @JvmStatic fun <T> E(element: T): List<T> = listOf(element)

    @JvmStatic fun <T> F(vararg elements: T): List<T> = elements.asList()

    @JvmStatic @JvmName("FArray") fun <T> F(elements: Array<out T>): List<T> = elements.asList()
}
