// The decompiled code's names for the packed forms of geometry's Size and Offset (two floats in a long).
package geometry

object Size {
    @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    @JvmStatic fun height(packed: Long): Float = Float.fromBits(packed.toInt())
}

object Offsets {
    @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b
}
