/*
 * Holds one shared empty kotlinx.serialization module for callers that need no registrations.
 */
package modules

object EmptyModules {
    @JvmField val EMPTY: kotlinx.serialization.modules.SerializersModule = kotlinx.serialization.modules.EmptySerializersModule()
}
