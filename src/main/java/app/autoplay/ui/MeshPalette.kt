/*
 * Holds the list of colors that a mesh background is drawn from.
 */
package app.autoplay.ui

import androidx.compose.ui.graphics.Color

data class MeshPalette(val colors: List<Color>)
