// Invented names of androidx.compose.ui.unit's density and offset types, as the decompiled code spells them.
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

typealias DensityReceiver = Density

/** An IntOffset from its packed form: x in the high 32 bits, y in the low 32 bits. */
fun PackedOffset(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())

/** Dp.roundToPx, with the Dp as its float value. */
fun Density.roundToPx(dp: Float): Int = dp.dp.roundToPx()
