// The decompiled code's name for kotlin.collections' listOf.
package collections

object ListUtils {
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}
