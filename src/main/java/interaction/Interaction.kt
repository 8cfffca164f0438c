// The decompiled code's names for foundation's press interactions and the interaction source they are emitted to.
package interaction

typealias PressInteraction = androidx.compose.foundation.interaction.PressInteraction.Press
typealias PressCancellation = androidx.compose.foundation.interaction.PressInteraction.Cancel
typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
