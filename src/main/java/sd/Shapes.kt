// Obfuscated names of kotlin.ranges, as the decompiled code spells them.
package sd

typealias h_2 = IntRange
typealias f_2 = IntProgression

/** IntRange as built with its step (always 1). */
@Suppress("UNUSED_PARAMETER")
fun h_2(start: Int, endInclusive: Int, step: Int): IntRange = IntRange(start, endInclusive)

val IntRange.Companion.e: IntRange get() = IntRange.EMPTY
val IntIterator.d: Boolean get() = hasNext()
