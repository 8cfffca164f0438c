package platform

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.WindowInfo

object CompositionLocals {
    @JvmField val LocalCursorBlinkEnabled = androidx.compose.ui.platform.LocalCursorBlinkEnabled
    @JvmField val LocalWindowInfo = androidx.compose.ui.platform.LocalWindowInfo
}

/** The window's information (the platform's WindowInfoImpl behind LocalWindowInfo). */
typealias WindowInfoImpl = WindowInfo

/** Whether the window has focus, as a state that follows it. */
val WindowInfo.isWindowFocusedState: State<Any?> get() = derivedStateOf { isWindowFocused }
