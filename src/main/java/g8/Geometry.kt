// Obfuscated name of compose ui-unit's IntSize.toSize, on packed values.
package g8

object a_2 {
    /** IntSize.toSize(): the packed int width and height (high and low 32 bits) as a packed float Size. */
    @JvmStatic fun F(intSize: Long): Long {
        val width = (intSize ushr 32).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
