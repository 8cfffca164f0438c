// Obfuscated name of androidx.compose.runtime.saveable's SaveableStateRegistry; b is canBeSaved.
package n1

import androidx.compose.runtime.saveable.SaveableStateRegistry

typealias f_2 = SaveableStateRegistry

fun SaveableStateRegistry.b(value: Any?): Boolean = canBeSaved(value as Any)
