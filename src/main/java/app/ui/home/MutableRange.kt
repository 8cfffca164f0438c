/*
 * Holds an item with start, end and tag, and compares by value: equals checks item, start, end and
 * tag in that order, and hashCode folds the same four fields, so equal instances hash alike.
 * Nothing checks the order of start and end, so start may be greater than end.
 */
package app.ui.home

import foundation.StringHelpers
import helpers.Helpers

/**
 * Same fields as [Range], but without the check that [start] is not after [end].
 */
class MutableRange<out T>(
    val start: Int,
    val end: Int,
    val item: T,
    val tag: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MutableRange<*>) {
            return false
        }
        if (item != other.item) {
            return false
        }
        if (start != other.start) {
            return false
        }
        if (end != other.end) {
            return false
        }
        if (tag != other.tag) {
            return false
        }
        return true
    }

    /**
     * Starts from the item hash times 31 (0 for a null item), folds in start and then end through
     * Helpers.hashStep, and adds the tag hash last.
     */
    override fun hashCode(): Int {
        val result = (item?.hashCode() ?: 0) * 31
        val withStart = Helpers.hashStep(start, result, 31)
        val withEnd = Helpers.hashStep(end, withStart, 31)
        return tag.hashCode() + withEnd
    }

    override fun toString(): String =
        StringHelpers.closeWith(StringBuilder("MutableRange(item=").append(item).append(", start=").append(start).append(", end=")
            .append(end).append(", tag="), tag, ')')
}
