/*
 * Encodes and decodes ULongArray values by treating each element as a plain long. Decoding fills a
 * LongArrayBuilder that grows as elements arrive, and the builder turns the result back into a
 * ULongArray at the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serial

import app.encoding.CompositeDecoder
import app.encoding.CompositeEncoder
import app.serialization.Serializer

/**
 * Serializer for unsigned long arrays; elements are written as their raw long values.
 */
@OptIn(ExperimentalUnsignedTypes::class)
class ULongArraySerializer(elementSerializer: Serializer) : PrimitiveArraySerializer(elementSerializer) {

    override fun empty(): Any {
        val ls = LongArray(0)
        return ls.asULongArray()
    }

    override fun collectionSize(o: Any?): Int {
        // asLongArray exposes the same storage without copying it.
        val storage = (o as ULongArray).asLongArray()
        return storage.size
    }

    override fun toBuilder(o: Any?): Any {
        val storage = (o as ULongArray).asLongArray()
        val builder = LongArrayBuilder()
        builder.values = storage
        builder.size = storage.size
        // Growing to at least 10 copies short arrays: 3 elements become a 10-slot copy. Arrays of
        // 10 or more elements stay shared with the input until the builder next grows.
        builder.ensureCapacity(10)
        return builder
    }

    override fun readElement(decoder: CompositeDecoder, i: Int, builder: Any?) {
        builder as LongArrayBuilder
        val value = decoder.decodeInlineElement(descriptor, i).decodeLong()
        builder.ensureCapacity()
        // The post-increment writes at the old size: with 4 elements, the value goes to index 4
        // and size becomes 5.
        val i1 = builder.size++
        builder.values[i1] = value
    }

    override fun writeContent(encoder: CompositeEncoder, o: Any?, i: Int) {
        // i must not exceed the array's length, or storage[i1] throws.
        val storage = (o as ULongArray).asLongArray()
        // Only the first i elements are written.
        for (i1 in 0..<i) {
            val elementDescriptor = descriptor
            encoder.encodeInlineElement(elementDescriptor, i1).encodeLong(storage[i1])
        }
    }

    companion object {
        @JvmField
        val instance = ULongArraySerializer(ULongElementSerializer.instance)
    }
}
