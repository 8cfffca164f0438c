// Obfuscated names of kotlin.ranges' helpers.
package gf

object g_2 {
    /** coerceIn. */
    @JvmStatic fun i(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}
