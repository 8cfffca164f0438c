// The decompiled code's names for androidx.compose.ui.graphics.vector's builders.
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

object ImageVectorBuilder {
    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
     * autoMirror) in compiled default form, as d2.imageVectorBuilder builds it.
     */
    operator fun invoke(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
        tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int): ImageVector.Builder =
        d2.imageVectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask)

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
