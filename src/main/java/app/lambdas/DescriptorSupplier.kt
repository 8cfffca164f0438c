// Merged lambdas of kotlinx.serialization.json's JsonElementSerializer descriptor: each kind hands over one element
// type's descriptor (the literal serializer is internal to the library, its JVM class public).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class DescriptorSupplier(val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        12 -> JsonPrimitive.serializer().descriptor
        13 -> JsonNull.serializer().descriptor
        14 -> kotlinx.serialization.json.JsonLiteralSerializer.descriptor
        15 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
