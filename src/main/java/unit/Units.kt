// The decompiled code's names for androidx.compose.ui.unit's density and layout direction.
package unit

typealias DensityReceiver = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** Pixels to dp, as the dp's float value. */
fun DensityReceiver.toDp(px: Int): Float = with(this) { px.toDp().value }
