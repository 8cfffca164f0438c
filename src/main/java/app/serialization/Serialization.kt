// The decompiled code's name for kotlinx.serialization's KSerializer.
package app.serialization

typealias Serializer = kotlinx.serialization.KSerializer<*>
