// Names the copied kotlinx.serialization code gives the library's own classes and helpers. cachedSerialNames is
// internal to the library; its JVM method is public, so the copy calls the real one with the visibility check suppressed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serial

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.cachedSerialNames

typealias GeneratedDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

fun cachedSerialNames(descriptor: SerialDescriptor): Set<String> = descriptor.cachedSerialNames()

/** The element descriptors of an enum: one object descriptor per entry, named "<serialName>.<entry>". */
class ElementDescriptorsFactory(val elementsCount: Int, val serialName: String, val descriptor: SerialDescriptor) : () -> Array<SerialDescriptor> {
    override fun invoke(): Array<SerialDescriptor> = Array(elementsCount) {
        buildSerialDescriptor(serialName + "." + descriptor.getElementName(it), StructureKind.OBJECT)
    }
}

object ULongElementSerializer {
    /** The library's serializer of one ULong. */
    @JvmField val instance: kotlinx.serialization.KSerializer<ULong> = kotlinx.serialization.internal.ULongSerializer
}
