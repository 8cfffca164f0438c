// Obfuscated names of androidx.compose.ui (Modifier, Alignment), as the decompiled code names them.
package q1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias s_2 = Modifier
typealias e_2 = Alignment

/** The empty Modifier. */
object p_2 {
    @JvmField val b: Modifier = Modifier
}

/** Alignment's constants in declaration order, from b on. */
object c_2 {
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val c: Alignment = Alignment.TopCenter
    @JvmField val d: Alignment = Alignment.TopEnd
    @JvmField val e: Alignment = Alignment.CenterStart
    @JvmField val f: Alignment = Alignment.Center
    @JvmField val g: Alignment = Alignment.CenterEnd
    @JvmField val h: Alignment = Alignment.BottomStart
    @JvmField val i: Alignment = Alignment.BottomCenter
    @JvmField val j: Alignment = Alignment.BottomEnd
    @JvmField val k: Alignment.Vertical = Alignment.Top
    @JvmField val l: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment.Vertical = Alignment.Bottom
    @JvmField val n: Alignment.Horizontal = Alignment.Start
    @JvmField val o: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val p: Alignment.Horizontal = Alignment.End
}

object a_2 {
    /** Composer.materialize: resolves composed modifiers for a layout node. */
    @JvmStatic fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** Modifier.then. */
fun Modifier.e(other: Modifier): Modifier = then(other)
