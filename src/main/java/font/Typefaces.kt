// The decompiled code's names for compose's font weight and the typeface factory MediaHelper's copied typeface
// helpers belong to.
package font

import androidx.compose.ui.text.font.FontWeight

typealias TextWeight = FontWeight

/** FontWeight.Normal (400). */
val FontWeight.Companion.NORMAL: FontWeight get() = Normal

/** Marks a maker of platform typefaces from a family name, weight and style. */
interface TypefaceFactory
