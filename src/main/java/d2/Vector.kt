@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Obfuscated name of androidx.compose.ui.graphics.vector.
package d2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias f_2 = ImageVector

/**
 * ImageVector.Builder as the decompiled code calls it: the constructor's last argument is the mask of the
 * arguments left at their defaults (32 tint colour, 64 blend mode, 128 auto-mirror); b() builds the vector.
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = imageVectorBuilder(
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fill, stroke, stroke width, cap and join as their ordinals, miter). */
        @JvmStatic fun a(
            builder: e_2, nodes: List<PathNode>, fill: Brush?, stroke: Brush?, strokeWidth: Float,
            cap: Int, join: Int, miter: Float,
        ) {
            builder.builder.addPath(
                nodes, PathFillType.NonZero, "", fill, 1f, stroke, 1f, strokeWidth,
                listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
                listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join], miter,
            )
        }
    }
}

/** ImageVector.Builder in compiled default form: a set bit 32, 64 or 128 of [mask] keeps the default tint colour, blend mode or auto-mirror. */
fun imageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
): ImageVector.Builder = ImageVector.Builder(
    name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
    if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
    if (mask and 64 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
    autoMirror = mask and 128 == 0 && autoMirror,
)

/** PathBuilder: s moveTo, q lineTo, i a relative arc (radii, end offset, large arc; always clockwise), k close; b the nodes. */
class g_2(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    private val path = PathBuilder()
    @JvmField val b: List<PathNode> = path.nodes

    fun s(x: Float, y: Float) { path.moveTo(x, y) }
    fun q(x: Float, y: Float) { path.lineTo(x, y) }
    fun i(rx: Float, ry: Float, dx: Float, dy: Float, largeArc: Boolean) { path.arcToRelative(rx, ry, 0f, largeArc, true, dx, dy) }
    fun k() { path.close() }
    /** lineToRelative (r), horizontalLineTo (o) and its relative form (p), verticalLineTo (y) and its relative form (z). */
    fun r(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun o(x: Float) { path.horizontalLineTo(x) }
    fun p(dx: Float) { path.horizontalLineToRelative(dx) }
    fun y(y: Float) { path.verticalLineTo(y) }
    fun z(dy: Float) { path.verticalLineToRelative(dy) }
    /** curveTo, curveToRelative, reflectiveCurveTo, reflectiveCurveToRelative. */
    fun l(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun m(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun t(x2: Float, y2: Float, x3: Float, y3: Float) { path.reflectiveCurveTo(x2, y2, x3, y3) }
    fun u(dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.reflectiveCurveToRelative(dx2, dy2, dx3, dy3) }
}

/** PathFillType.NonZero, as its int value. */
object i0_2 { @JvmField val a: Int = 0 }

/** PathNode.Close. */
object k { @JvmField val c: PathNode = PathNode.Close }
