// The decompiled code's names for kotlinx.serialization's descriptor types.
package app.descriptors

import kotlinx.serialization.descriptors.elementNames

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor

object EnumKind {
    /** SerialKind.ENUM. */
    @JvmField val instance: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.SerialKind.ENUM
}

/** Kind 0: a descriptor's element names. */
@Suppress("UNUSED_PARAMETER")
fun ElementNamesIterable(kind: Int, descriptor: SerialDescriptor): Iterable<String> = descriptor.elementNames

typealias ClassSerialDescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
