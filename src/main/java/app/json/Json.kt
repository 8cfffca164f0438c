// The decompiled code's name for kotlinx.serialization's streaming JSON encoder, internal to the library (its JVM class
// is public, so the alias names the real one with the visibility check suppressed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.json

typealias JsonStreamEncoder = kotlinx.serialization.json.internal.StreamingJsonEncoder
