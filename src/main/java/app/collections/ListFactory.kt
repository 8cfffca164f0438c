// The decompiled code's name for Kotlin's listOf(vararg).
package app.collections

object ListFactory {
    @JvmStatic
    fun <T> of(elements: Array<out T>): List<T> = listOf(*elements)
}
