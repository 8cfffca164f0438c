package palette

import androidx.compose.ui.graphics.Color

/** The colours a menu row is drawn in (the playlist menu's remove row reads its content colour). */
interface Palette {
    val contentColor: Color
}
