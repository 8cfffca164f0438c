// The name the copied text-field scroll modifier gives foundation's TextFieldScrollerPosition, internal to the library
// (its JVM class is public, so the alias names the real one with the visibility check suppressed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.playlist

typealias m1_2 = androidx.compose.foundation.text.TextFieldScrollerPosition

/** The same position under the name ResultMapper's restore kind gives it. */
typealias SizeSpec = androidx.compose.foundation.text.TextFieldScrollerPosition
