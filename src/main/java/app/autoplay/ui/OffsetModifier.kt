/*
 * Turns a float offset into a packed whole-pixel offset using the receiver's density.
 */
package app.autoplay.ui

import units.DensityReceiver
import units.PackedOffset
import units.roundToPx

/**
 * Offsets by [dx]/[dy], each rounded to whole pixels.
 */
class OffsetModifier(val dx: Float, val dy: Float) : (Any?) -> Any? {
    override fun invoke(nodeId: Any?): Any {
        val density = nodeId as DensityReceiver
        // x goes in the high 32 bits and y in the low 32; masking y keeps a negative value from
        // spilling into x, so 3 and -1 pack to 0x3FFFFFFFF.
        return PackedOffset(density.roundToPx(dx).toLong().shl(32) or (density.roundToPx(dy).toLong() and 0xFFFFFFFFL))
    }
}
