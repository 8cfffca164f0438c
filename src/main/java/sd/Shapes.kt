// Obfuscated names of kotlin.ranges, as the decompiled code spells them.
package sd

typealias h_2 = IntRange
typealias f_2 = IntProgression

/** IntRange as built with its step (always 1). */
@Suppress("UNUSED_PARAMETER")
fun h_2(start: Int, endInclusive: Int, step: Int): IntRange = IntRange(start, endInclusive)

val IntRange.Companion.e: IntRange get() = IntRange.EMPTY
val IntIterator.d: Boolean get() = hasNext()

/** An int progression's first (b) and last (c) element and its step (d). */
val IntProgression.b: Int get() = first
val IntProgression.c: Int get() = last
val IntProgression.d: Int get() = step

/** A closed float range: its start (a), its end (b), and b(x, y) its lessThanOrEquals. */
typealias d_2 = ClosedFloatingPointRange<Float>
val ClosedFloatingPointRange<Float>.a: Float get() = start
val ClosedFloatingPointRange<Float>.b: Float get() = endInclusive
fun ClosedFloatingPointRange<Float>.b(a: Float, b: Float): Boolean = lessThanOrEquals(a, b)
