package app.sizes

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The base spacing unit (ModifierLambda kind 11 reads it). */
object Spacing {
    val base: Dp = 8.dp
}
