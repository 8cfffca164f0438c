@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package cursor

/** Foundation's blinking-cursor state (internal there). */
internal typealias CursorAnimationState = androidx.compose.foundation.text.input.internal.CursorAnimationState
