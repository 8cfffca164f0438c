/*
 * Value type that ties an item to a span and a tag. Construction rejects a span whose start comes
 * after its end. equals, hashCode and toString cover item, start, end and tag. The secondary
 * constructor sets the tag to an empty string.
 */
package app.ui.home

import foundation.StringHelpers
import helpers.Helpers
import textcheck.TextErrors

/**
 * An [item] attached to the span from [start] to [end], labelled with [tag].
 */
class Range<out T>(
    val start: Int,
    val end: Int,
    val item: T,
    val tag: String
) {
    init {
        // Equal bounds pass, so an empty span such as 5 to 5 is allowed, while 6 to 5 throws
        // through TextErrors before the object can be used.
        if (start > end) {
            TextErrors.throwIllegalArgument("Reversed range is not supported")
        }
    }

    constructor(start: Int, end: Int, item: T) : this(start, end, item, "")

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Range<*>) {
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
     * Uses the four fields equals compares: item hash times 31 (0 for null), then start and end
     * through Helpers.hashStep, then the tag hash added. Equal ranges therefore get equal hashes.
     */
    override fun hashCode(): Int {
        val result = (item?.hashCode() ?: 0) * 31
        val withStart = Helpers.hashStep(start, result, 31)
        val withEnd = Helpers.hashStep(end, withStart, 31)
        return tag.hashCode() + withEnd
    }

    override fun toString(): String =
        StringHelpers.closeWith(StringBuilder("Range(item=").append(item).append(", start=").append(start).append(", end=").append(end)
            .append(", tag="), tag, ')')
}
