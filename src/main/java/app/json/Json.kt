// The decompiled code's name for kotlinx.serialization's streaming JSON encoder, internal to the library (its JVM class
// is public, so the alias names the real one with the visibility check suppressed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.json

import kotlinx.serialization.json.internal.printQuoted as printQuotedInto

typealias JsonStreamEncoder = kotlinx.serialization.json.internal.StreamingJsonEncoder

/** kotlinx.serialization's internal StringBuilder.printQuoted: the value as a quoted, escaped JSON string. */
fun printQuoted(builder: StringBuilder, value: String) = builder.printQuotedInto(value)
