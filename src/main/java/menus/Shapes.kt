// Shapes of the state holders the copied menu and palette lambdas of TaskLambda (kinds 24-26) read. Never run.
package menus

import androidx.compose.runtime.MutableState

abstract class BitmapPalette {
    abstract val toggled: MutableState<Any?>
}

interface MenuConfig

interface MenuState {
    fun requestUpdate()
}
