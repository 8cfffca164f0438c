/*
 * Describes an enum-kind serial type whose element descriptors are built lazily through
 * ElementDescriptorsFactory on first lookup. Its equality and hash depend on the serial name and
 * the element names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.serial

import app.descriptors.ElementNamesIterable
import app.descriptors.EnumKind
import app.descriptors.SerialDescriptor
import app.helpers.ElementNameIterator
import app.kinds.SerialKind

/**
 * Descriptor of enum kind whose element descriptors are created lazily on first access.
 */
class ElementsDescriptor constructor(
  serialName: String,
  elementsCount: Int,
) : GeneratedDescriptor(serialName, null, elementsCount) {

    override val kind: SerialKind = EnumKind.instance
    val elementDescriptors: Lazy<Array<SerialDescriptor>> =
        lazy(ElementDescriptorsFactory(elementsCount, serialName, this))

    /**
     * Equal to any enum-kind SerialDescriptor with the same serial name and the same cached
     * element names, not only to instances of this class.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is SerialDescriptor && other.kind === EnumKind.instance
                && serialName == other.serialName
                && cachedSerialNames(this) == cachedSerialNames(other))

    override fun hashCode(): Int {
        val hashCode = serialName.hashCode()
        val iterator = ElementNameIterator(this)
        // A rolling hash over element names that starts at 1, with null names counting as 0. Names
        // A and B give 1*31+65 = 96, then 96*31+66 = 3042.
        var i = 1
        while (iterator.hasNext()) {
            val s = iterator.next() as String?
            i = i * 31 + (s?.hashCode() ?: 0)
        }

        return hashCode * 31 + i
    }

    /**
     * The first call forces the lazy array; an index outside that array throws at the array
     * access.
     */
    override fun getElementDescriptor(i: Int): SerialDescriptor =
        elementDescriptors.value[i]

    override fun toString(): String =
        ElementNamesIterable(0, this).joinToString(", ", "$serialName(", ")")
}
