// Obfuscated name of kotlinx.serialization's PolymorphicSerializer; a is its base class.
package ie

typealias d_2 = kotlinx.serialization.PolymorphicSerializer<*>

val kotlinx.serialization.PolymorphicSerializer<*>.a: kotlin.reflect.KClass<*> get() = baseClass
