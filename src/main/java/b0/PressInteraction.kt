// Obfuscated name of androidx.compose.foundation.interaction.PressInteraction.Press.
package b0

typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Press
