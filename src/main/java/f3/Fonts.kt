// Obfuscated names of androidx.compose.ui.text.font, as the decompiled code names them.
package f3

import androidx.compose.ui.text.font.FontWeight

typealias s_2 = FontWeight

/** FontWeight's constants. */
val FontWeight.Companion.j: FontWeight get() = SemiBold
val FontWeight.Companion.k: FontWeight get() = Bold
val FontWeight.Companion.h: FontWeight get() = Normal
