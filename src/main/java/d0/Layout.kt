// Obfuscated names of androidx.compose.foundation.layout, as the decompiled code names them.
package d0

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.unit.dp
import c1.compose

typealias i1_2 = RowScope
typealias y_2 = ColumnScope
typealias u_2 = BoxScope

/** The constraints of a BoxWithConstraints content, packed. */
val BoxScope.b: Long get() = unit.Constraints.pack((this as androidx.compose.foundation.layout.BoxWithConstraintsScope).constraints)

/** BoxScope.align. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** The weight(1f) modifier of a Row child. */
fun weight(scope: RowScope): Modifier = with(scope) { Modifier.weight(1f) }

/** Weight modifier of a Row or Column child. */
fun q0_2(weight: Float, fill: Boolean): Modifier = LayoutWeight.create(weight, fill)

/** Box and padding. */
object b_2 {
    /** Modifier.aspectRatio(1f): a square. */
    @JvmStatic fun g(modifier: Modifier): Modifier = modifier.aspectRatio(1f)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier?, alignment: Alignment?, content: Any, composer: Composer, changed: Int) = compose(composer) {
        val body = content as @Composable BoxScope.() -> Unit
        Box(modifier ?: Modifier, alignment ?: Alignment.TopStart) { body() }
    }

    @JvmStatic fun p(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** padding(start, top, end, bottom); each side left out by the mask is 0. */
    @JvmStatic fun t(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)

    /** padding(horizontal, vertical); a side left out by the mask is 0. */
    @JvmStatic fun r(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)

    /** Spacer(modifier). */
    @JvmStatic fun e(composer: Composer, modifier: Modifier) = compose(composer) { Spacer(modifier) }

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic fun c(start: Number, top: Number, end: Number, bottom: Number): PaddingValues =
        PaddingValues(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)

    /** padding(horizontal, vertical). */
    @JvmStatic fun q(modifier: Modifier, horizontal: Number, vertical: Number): Modifier = r(modifier, horizontal, vertical, 0)

    @JvmStatic fun u(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    @JvmStatic fun l(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** offset(lambda): the lambda gets the Density and gives the IntOffset. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset { (offset as (Any?) -> Any?)(this) as androidx.compose.ui.unit.IntOffset }
}

/** Size modifiers. */
object k1_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun g(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun m(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)
    @JvmStatic fun q(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)
    /** wrapContentWidth(Start, unbounded = true): the content keeps its own width even past the constraints. */
    @JvmStatic fun u(): Modifier = Modifier.wrapContentWidth(Alignment.Start, unbounded = true)
}

/** Arrangement's constants in declaration order, and spacedBy. */
object h_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun h(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.toFloat().dp)
}

typealias a1_2 = PaddingValues

/** defaultMinSize(minWidth, minHeight). */
fun k1_2.a(modifier: Modifier, minWidth: Number, minHeight: Number): Modifier =
    modifier.defaultMinSize(minWidth.toFloat().dp, minHeight.toFloat().dp)
