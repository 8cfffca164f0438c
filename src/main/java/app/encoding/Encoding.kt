// The decompiled code's names for kotlinx.serialization's encoding types.
package app.encoding

typealias CompositeDecoder = kotlinx.serialization.encoding.CompositeDecoder
typealias CompositeEncoder = kotlinx.serialization.encoding.CompositeEncoder
