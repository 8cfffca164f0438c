// Obfuscated names of androidx.compose.foundation.layout, as the decompiled code names them.
package d0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c1.compose

typealias i1_2 = RowScope

/** The weight(1f) modifier of a Row child. */
fun weight(scope: RowScope): Modifier = with(scope) { Modifier.weight(1f) }

/** Weight modifier of a Row or Column child. */
fun q0_2(weight: Float, fill: Boolean): Modifier = LayoutWeight.create(weight, fill)

/** Box and padding. */
object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier?, alignment: Alignment?, content: Any, composer: Composer, changed: Int) = compose(composer) {
        val body = content as @Composable BoxScope.() -> Unit
        Box(modifier ?: Modifier, alignment ?: Alignment.TopStart) { body() }
    }

    @JvmStatic fun p(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** padding(start, top, end, bottom); each side left out by the mask is 0. */
    @JvmStatic fun t(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

/** Size modifiers. */
object k1_2 {
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun m(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)
}

/** Arrangement's constants in declaration order, and spacedBy. */
object h_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun h(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.toFloat().dp)
}
