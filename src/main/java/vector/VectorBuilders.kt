@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The decompiled code's names for androidx.compose.ui.graphics.vector's builders.
package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object ImageVectorBuilder {
    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
     * autoMirror) in compiled default form; bits 32 and 64 of mask keep the default tint colour and blend mode.
     */
    operator fun invoke(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
        tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int): ImageVector.Builder =
        ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight,
            if (mask and 32 != 0) Color.Unspecified else Color(tint.toULong()),
            if (mask and 64 != 0) BlendMode.SrcIn else BlendMode(blendMode), autoMirror)

    /** addPath(pathData, fill, stroke, fillAlpha, strokeAlpha) with the other path attributes at their defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush?, stroke: Brush?,
        fillAlpha: Float, fillType: Int, strokeCap: Int, strokeAlpha: Float): ImageVector.Builder =
        builder.addPath(nodes, fill = fill, fillAlpha = fillAlpha, stroke = stroke, strokeAlpha = strokeAlpha)
}

typealias PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder

/** PathBuilder(); the compiled constructor's marker argument is unused. */
@Suppress("UNUSED_PARAMETER")
fun PathBuilder(marker: Int): PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()
