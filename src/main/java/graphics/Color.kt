// The decompiled code's name for androidx.compose.ui.graphics.Color's constants (packed longs).
package graphics

object Color {
    /** Black and white, the neutral pair of the light scheme. */
    @JvmField val NEUTRAL: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
    @JvmField val NEUTRAL_VARIANT: Long = androidx.compose.ui.graphics.Color.White.value.toLong()

    /** The default paint's fill colour (black), packed. */
    @JvmField val DEFAULT_FILL: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()

    /** Black, packed. */
    @JvmField val black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()

    /** Color.Unspecified. */
    val Unspecified: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Unspecified

    /** Color.Unspecified, packed. */
    @JvmField val unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

    /** A Color from its packed value. */
    operator fun invoke(packed: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(packed.toULong())
    /** The packed colour with its alpha replaced (Color.copy(alpha = alpha)), packed. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun equalsImpl(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun toStringImpl(value: Long): String = androidx.compose.ui.graphics.Color(value.toULong()).toString()
}
