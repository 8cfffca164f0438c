// The overlay that MusicConnectContent's size-reporting box draws above its content (compiled as r0.c_2).
package r0

import androidx.compose.runtime.Composable

/** Draws above a box's content; [b] gets the box's action. */
fun interface c_2 {
    @Composable
    fun b(onAction: () -> Unit)
}
