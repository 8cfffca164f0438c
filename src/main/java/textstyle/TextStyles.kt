@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The decompiled code's names for compose-ui-text's value classes that the text savers store.
package textstyle

import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextMotion

/** TextMotion: its linearity (mode) and whether it positions glyphs by subpixel (extra). */
typealias Setting = TextMotion
internal typealias Mode = TextMotion.Linearity
typealias Measure = BaselineShift

val TextMotion.mode: Int get() = linearity.value
val TextMotion.extra: Boolean get() = subpixelTextPositioning
internal val TextMotion.Linearity.value: Int get() = value
val BaselineShift.value: Float get() = multiplier
