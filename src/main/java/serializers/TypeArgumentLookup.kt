package serializers

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/** The classifier of the type argument at [index] (an array's element class, for the array serializer). */
class TypeArgumentLookup(@JvmField val types: List<*>, @JvmField val index: Int) : () -> KClassifier? {
    override fun invoke(): KClassifier? = (types[index] as KType).classifier
}
