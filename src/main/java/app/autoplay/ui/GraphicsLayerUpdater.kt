/*
 * Writes to a x1.m0_2 scope from progress: mode 0 passes progress straight to scope.c, and any
 * other mode derives values for scope.c and scope.x.
 */
package app.autoplay.ui

import x1.a
import x1.b
import x1.c
import x1.o
import x1.x

class GraphicsLayerUpdater(
    @JvmField val progress: Float,
    @JvmField val mode: Int
) : md.c_2 {
    override fun invoke(obj: Any?): Any? {
        val scope = obj as x1.m0_2
        when (mode) {
            0 -> {
                val progressValue = progress
                scope.c(progressValue)
                // record the change in the dirty-field mask before storing the new value
                if (scope.o != 1) {
                    scope.b = scope.b or 0x8000
                    scope.o = 1
                }
            }

            else -> {
                val progressValue = progress
                // The first argument is 0 at progress 0.45 and 1 at progress 1; at 0.725 it is
                // 0.275 / 0.55 = 0.5.
                val alpha = gf.g_2.i((progressValue - 0.45f) / 0.55f, 0.0f, 1.0f)
                scope.c(alpha)
                // Shrinks to 0 as progress reaches 1; at progress 0.5 it is 13 times scope.a().
                val translationY = scope.a() * 26 * (1.0f - progressValue)
                scope.x(translationY)
            }
        }
        return Unit
    }
}
