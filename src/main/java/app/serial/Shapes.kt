// Shapes of kotlinx.serialization internals that the copied array serializers name. The real PrimitiveArrayBuilder has
// an internal constructor and internal members, so no class outside the library can extend it.
package app.serial

/** A growable buffer of a primitive array while it is decoded. */
abstract class PrimitiveArrayBuilder {
    abstract val size: Int
    abstract fun build(): Any?
    abstract fun ensureCapacity(i: Int = size + 1)
}

/** A serializer of a primitive array through its builder (internal constructor and members in the library). */
abstract class PrimitiveArraySerializer(val elementSerializer: app.serialization.Serializer) {
    val descriptor: kotlinx.serialization.descriptors.SerialDescriptor get() = throw UnsupportedOperationException("library-internal array descriptor")
    abstract fun empty(): Any
    abstract fun collectionSize(o: Any?): Int
    abstract fun toBuilder(o: Any?): Any
    abstract fun readElement(decoder: kotlinx.serialization.encoding.CompositeDecoder, i: Int, builder: Any?)
    abstract fun writeContent(encoder: kotlinx.serialization.encoding.CompositeEncoder, o: Any?, i: Int)
}
