// The decompiled code's name for Offset's equality on packed values.
package geometry

object TimeComparator {
    fun isEqual(a: Long, b: Long): Boolean = a == b
}
