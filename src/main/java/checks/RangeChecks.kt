// okio's range check of an offset and count inside a size (internal to okio; called with the visibility check
// suppressed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package checks

object RangeChecks {
    /** Throws ArrayIndexOutOfBoundsException unless [offset] and [byteCount] lie inside [size]. */
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) = okio.checkOffsetAndCount(size, offset, byteCount)
}
