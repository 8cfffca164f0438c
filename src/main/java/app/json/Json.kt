// kotlinx.serialization's JSON string quoting, internal to the library (its JVM function is public, so it is called
// with the visibility check suppressed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.json

import kotlinx.serialization.json.internal.printQuoted as printQuotedInto

/** kotlinx.serialization's internal StringBuilder.printQuoted: the value as a quoted, escaped JSON string. */
fun printQuoted(builder: StringBuilder, value: String) = builder.printQuotedInto(value)
