package app.autoplay.ui

/**
 * Two-argument lambda bodies that share one class; [mode] selects the body. Modes 0 and 1 return
 * the list item at the given index; any other mode searches a text for the first of [strings].
 */
class DelimitedRangeSearch(val strings: List<*>, val mode: Int) : (Any?, Any?) -> Any? {
    override fun invoke(a1: Any?, a2: Any?): Any? = when (mode) {
        // Modes 0 and 1 index the list directly and throw for an out-of-range index.
        0, 1 -> strings.get(a1 as Int)
        else -> search(a1 as CharSequence, a2 as Int)
    }

    /**
     * Finds the first offset at or after [startIndex] where any of the strings occurs in [text]
     * and returns that offset with the length of the matching string, or null when none occurs.
     * A single-string list takes a single indexOf call.
     */
    private fun search(text: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val match: Pair<Int, String>? = if (strings.size == 1) {
            val string = strings.single() as String
            val index = text.indexOf(string, startIndex, ignoreCase = false)
            if (index >= 0) index to string else null
        } else {
            var found: Pair<Int, String>? = null
            // A negative start is clamped to 0. At each offset the earliest string in list order
            // wins, not the longest, so ["ab", "abc"] in "xabc" matches "ab" at 1.
            for (index in startIndex.coerceAtLeast(0)..text.length) {
                val matchedString = strings.firstOrNull {
                    (it as String).regionMatches(0, text, index, it.length, ignoreCase = false)
                } as String?
                if (matchedString != null) {
                    found = index to matchedString
                    break
                }
            }
            found
        }
        // Only the length of the matched string is returned, for example (1, 2) for "ab" at offset
        // 1.
        return match?.let { it.first to it.second.length }
    }
}
