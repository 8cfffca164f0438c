// Draw block of PlayerUi.showLoadingIndicator (kind 1): fills the bar's width by the progress state.
package app.gesture

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ProgressDrawer(val progress: State<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        draw.drawRect(Color.White, size = Size(draw.size.width * (progress.value as Float), draw.size.height))
        return Unit
    }
}
