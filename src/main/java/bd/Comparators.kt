// The app's comparators, merged by R8 into one class: kind 0 compares by selectors in turn, kind 1 by a comparing function.
package bd

class a_2(val kind: Int, val arg: Any?) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> compareValuesBy(a, b, *(arg as Array<out (Any?) -> Comparable<*>?>))
        else -> (arg as (Any?, Any?) -> Int)(a, b)
    }
}
