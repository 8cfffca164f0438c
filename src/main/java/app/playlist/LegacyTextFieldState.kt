@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.playlist

/** Foundation's legacy text-field state (internal there). */
internal typealias LegacyTextFieldState = androidx.compose.foundation.text.LegacyTextFieldState

/** Whether the field has focus. */
internal fun LegacyTextFieldState.hasFocus(): Boolean = hasFocus
