// Obfuscated name of androidx.compose.foundation.interaction.MutableInteractionSource.
package b0

/**
 * The alias and the function share one name, so j_2 names the type and creates it.
 */
typealias j_2 = androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Each call returns a fresh source that is not remembered.
 */
fun j_2(): androidx.compose.foundation.interaction.MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource()
