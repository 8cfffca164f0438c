// The decompiled code's name for androidx.compose.ui.unit.Constraints' accessors on packed values. The value class's
// boxing methods have JVM names Kotlin and Java sources cannot spell, so they are reached by reflection.
package unit

object Constraints {
    private val box = androidx.compose.ui.unit.Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
    private val unbox = androidx.compose.ui.unit.Constraints::class.java.getMethod("unbox-impl")

    @JvmStatic fun unpack(packed: Long): androidx.compose.ui.unit.Constraints = box.invoke(null, packed) as androidx.compose.ui.unit.Constraints

    @JvmStatic fun pack(constraints: androidx.compose.ui.unit.Constraints): Long = unbox.invoke(constraints) as Long

    @JvmStatic fun minWidth(packed: Long): Int = unpack(packed).minWidth

    @JvmStatic fun minHeight(packed: Long): Int = unpack(packed).minHeight

    @JvmStatic fun maxWidth(packed: Long): Int = unpack(packed).maxWidth

    @JvmStatic fun maxHeight(packed: Long): Int = unpack(packed).maxHeight

    @JvmStatic fun hasBoundedWidth(packed: Long): Boolean = unpack(packed).hasBoundedWidth

    @JvmStatic fun hasBoundedHeight(packed: Long): Boolean = unpack(packed).hasBoundedHeight

    @JvmStatic fun isEqual(first: Long, second: Long): Boolean = unpack(first) == unpack(second)

    @JvmStatic fun toString(packed: Long): String = unpack(packed).toString()
}
