// The decompiled code's names for foundation's interactions (hover, focus, drag and their ends).
package interaction

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction

typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias HoverStart = HoverInteraction.Enter
typealias HoverEnd = HoverInteraction.Exit
typealias FocusStart = FocusInteraction.Focus
typealias FocusEnd = FocusInteraction.Unfocus
typealias DragStart = DragInteraction.Start
typealias DragStop = DragInteraction.Stop
typealias DragCancel = DragInteraction.Cancel

/** The drag start a cancel ends. */
val DragInteraction.Cancel.origin: DragInteraction.Start get() = start
