package t8

import androidx.compose.runtime.State

/**
 * A typeface resolved from a result that may still change (compose-ui-text's TypefaceDirtyTrackerLinkedList, package
 * private there): keeps the result's value at the time it was made, linked to the ones resolved before it.
 */
class m_2(@JvmField val result: State<Any>, @JvmField val next: m_2?) {
    private val initial: Any = result.value

    /** The typeface as resolved when this entry was made. */
    val d: Any get() = initial

    /** True once the result has moved on from the typeface this entry holds, here or in an earlier entry. */
    val isStaleResolvedFont: Boolean get() = result.value !== initial || (next?.isStaleResolvedFont ?: false)
}
