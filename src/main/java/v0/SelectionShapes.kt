// Names of foundation's text selection types as the copied selection adjustment of app/support/Utils.kt spells them.
// Selection, its AnchorInfo, CrossStatus, BoundaryFunction and the word-boundary snap are internal to the library, so
// they are declared here as shapes. Nothing in the app calls that copy.
package v0

import androidx.compose.ui.text.style.ResolvedTextDirection

/** A selection: its start and end anchors, and whether the handles are crossed. */
class r_2(@JvmField val start: q_2, @JvmField val end: q_2, @JvmField val handlesCrossed: Boolean)

/** A selection anchor: text direction at it, its offset (b) and the selectable's id (c). */
class q_2(@JvmField val direction: ResolvedTextDirection, @JvmField val b: Int, @JvmField val c: Long)

/** Whether the start handle lies after the end handle. */
enum class g_2 { CROSSED, NOT_CROSSED, COLLAPSED }

/** A boundary around an offset of a selectable, packed as a TextRange (start high, end low). */
fun interface f_2 {
    fun a(info: d1.l0_2, offset: Int): Long
}

/**
 * The anchor snapped to the word around [currentOffset], kept on [currentLine] when the word spans several lines; an
 * offset past the middle of the word takes its end (the comparison at the middle depends on the handle's direction).
 */
class t_2(
    private val info: d1.l0_2,
    private val currentOffset: Int,
    private val otherOffset: Int,
    private val layout: k2.SingleSelectionLayout,
    private val currentLine: Lazy<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        val textLayout = info.e
        val line = (currentLine.value as Number).toInt()
        val lastLine = textLayout.lineCount - 1
        val word = textLayout.getWordBoundary(currentOffset)
        val start = if (textLayout.getLineForOffset(word.start) == line) word.start
            else textLayout.getLineStart(minOf(line, lastLine))
        val end = if (textLayout.getLineForOffset(word.end) == line) word.end
            else textLayout.getLineEnd(minOf(line, lastLine))
        if (start == otherOffset) return info.b(end)
        if (end == otherOffset) return info.b(start)
        val threshold = (start + end) / 2
        return if (layout.c xor (layout.c() == g_2.CROSSED)) {
            if (currentOffset <= threshold) info.b(start) else info.b(end)
        } else {
            if (currentOffset < threshold) info.b(start) else info.b(end)
        }
    }
}
