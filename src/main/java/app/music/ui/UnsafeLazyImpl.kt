package app.music.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** App-wide observable values. */
object UnsafeLazyImpl {
    /** When the last rewarded ad reported its result (elapsed realtime, ms). */
    val lastRewardTime: MutableLongState = mutableLongStateOf(0L)
}
