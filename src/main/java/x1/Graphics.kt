// Obfuscated names of androidx.compose.ui.graphics, as the decompiled code names them (colors as packed longs).
package x1

import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.nativeCanvas



typealias u_2 = Color

/** A Color from its packed value. */
fun u_2(packed: Long): Color = Color(packed.toULong())

/** Color's constants, packed. */
val Color.Companion.c: Long get() = LightGray.value.toLong()
val Color.Companion.d: Long get() = White.value.toLong()
val Color.Companion.g: Long get() = Transparent.value.toLong()

/** A Color from its packed value, and a packed color with another alpha. */
fun Color.Companion.a(packed: Long): Color = Color(packed.toULong())
fun Color.Companion.c(alpha: Float, packed: Long): Long = Color(packed.toULong()).copy(alpha = alpha).value.toLong()

object a0_2 {
    /** IntRect.toAndroidRect(). */
    @JvmStatic fun z(rect: androidx.compose.ui.unit.IntRect): android.graphics.Rect = rect.toAndroidRect()

    /** Color(argb): packs a 32-bit ARGB color. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    @JvmField val b: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** The luminance of a packed color. */
    @JvmStatic fun u(packed: Long): Float = Color(packed.toULong()).luminance()

    /** Modifier.graphicsLayer(block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun p(modifier: androidx.compose.ui.Modifier, block: Function1<*, *>): androidx.compose.ui.Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}

typealias m0_2 = GraphicsLayerScope

/** GraphicsLayerScope's alpha, density and translationY setters. */
fun GraphicsLayerScope.c(alpha: Float) { this.alpha = alpha }
fun GraphicsLayerScope.a(): Float = density
fun GraphicsLayerScope.x(translationY: Float) { this.translationY = translationY }

/** CompositingStrategy's values, in the order of their int values. */
private val compositingStrategies = listOf(CompositingStrategy.Auto, CompositingStrategy.Offscreen, CompositingStrategy.ModulateAlpha)

/** compositingStrategy as its int value (0 Auto, 1 Offscreen, 2 ModulateAlpha). */
var GraphicsLayerScope.o: Int
    get() = compositingStrategies.indexOf(compositingStrategy)
    set(value) { compositingStrategy = compositingStrategies[value] }

/** The layer's changed-fields mask; setting compositingStrategy above already marks its field, so this holds nothing. */
var GraphicsLayerScope.b: Int
    get() = 0
    set(@Suppress("UNUSED_PARAMETER") value) {}

typealias m_2 = androidx.compose.ui.graphics.ColorFilter

/** ColorFilter.asAndroidColorFilter(). */
val androidx.compose.ui.graphics.ColorFilter.a: android.graphics.ColorFilter get() = asAndroidColorFilter()

/** Canvas.save() and restore(). */
fun androidx.compose.ui.graphics.Canvas.d() = save()
fun androidx.compose.ui.graphics.Canvas.p() = restore()

object c_2 {
    /** Canvas.nativeCanvas. */
    @JvmStatic fun a(canvas: androidx.compose.ui.graphics.Canvas): android.graphics.Canvas = canvas.nativeCanvas
}

/** A color's packed value. */
val Color.a: Long get() = value.toLong()

/** Color.Black packed, and a SolidColor brush of a packed colour. */
val Color.Companion.b: Long get() = Black.value.toLong()
typealias p0_2 = androidx.compose.ui.graphics.Shape
typealias r0_2 = androidx.compose.ui.graphics.SolidColor

fun r0_2(packed: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(packed.toULong()))
typealias q_2 = androidx.compose.ui.graphics.Brush
