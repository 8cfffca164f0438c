// Shapes of kotlinx.serialization internals that the copied array serializers name. The real PrimitiveArrayBuilder has
// an internal constructor and internal members, so no class outside the library can extend it.
package app.serial

/** A growable buffer of a primitive array while it is decoded. */
abstract class PrimitiveArrayBuilder {
    abstract val size: Int
    abstract fun build(): Any?
    abstract fun ensureCapacity(i: Int = size + 1)
}
