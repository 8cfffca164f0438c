// Invented name of kotlin.comparisons' compareValues, as the decompiled Java calls it.
package compare

object Comparisons {
    @JvmStatic fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a, b)
}
