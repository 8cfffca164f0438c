// The decompiled code's readable names for androidx.compose.foundation.layout's policies and modifiers.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/**
 * start and top are the plain Arrangement values; spacedBy takes any Number, so spacedBy(8) and
 * spacedBy(8.5) give 8.dp and 8.5.dp of space between children.
 */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun spacedBy(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.toFloat().dp)
}

/**
 * The arrangement, alignment, composer and changed flags are handed unchanged to d0.g1_2.a;
 * nothing is remembered here.
 */
object RowPolicies {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        d0.g1_2.a(arrangement, alignment, composer, changed)
}

/**
 * Same pass-through as the row policy, with the vertical arrangement and horizontal alignment
 * swapped, going to d0.v_2.a.
 */
object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        d0.v_2.a(arrangement, alignment, composer, changed)
}

/** The weight modifier of a Row or Column child. */
fun LayoutWeight(weight: Float, fill: Boolean): Modifier = d0.q0_2(weight, fill)

/**
 * A set mask bit zeroes its side: symmetricPadding(m, 16, 8, 1) pads 0 dp horizontally and 8 dp
 * vertically, and mask 3 adds no padding.
 */
object Paddings {
    /** padding(all). */
    @JvmStatic fun padding(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** padding(horizontal, vertical); a side left out by the mask (1 horizontal, 2 vertical) is 0. */
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.toFloat().dp, if (mask and 2 != 0) 0.dp else vertical.toFloat().dp)
}

/**
 * fraction goes to fillMaxWidth as given; size sets width and height to the same dp.
 */
object Sizes {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun size(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)
}
