// The decompiled code's readable names for androidx.compose.foundation.layout's row and column parts.
package app.compose.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

typealias Arrangement = androidx.compose.foundation.layout.Arrangement

object RowMeasurePolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        d0.g1_2.a(arrangement, alignment, composer, changed)
}

object ColumnMeasurePolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        d0.v_2.a(arrangement, alignment, composer, changed)
}

/** The weight modifier of a Row or Column child. */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = d0.q0_2(weight, fill)

object PaddingModifiers {
    /** padding(start, top, end, bottom); a side left out by the mask (1 start, 2 top, 4 end, 8 bottom) is 0. */
    @JvmStatic fun padding(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.toFloat().dp, if (mask and 2 != 0) 0.dp else top.toFloat().dp,
            if (mask and 4 != 0) 0.dp else end.toFloat().dp, if (mask and 8 != 0) 0.dp else bottom.toFloat().dp,
        )
}
