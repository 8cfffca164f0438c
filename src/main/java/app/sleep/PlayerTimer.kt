package app.sleep

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.media3.common.Player
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The sleep timer: pauses [player] when the chosen minutes are up, or (pause after song) at the end of the current item,
 * which the playback service's listener does when [pauseAfterSong] is set.
 */
object PlayerTimer {
    val durations = listOf(5, 10, 15, 30, 45, 60)
    val selectedMinutes = MutableStateFlow<Int?>(null)
    val pauseAfterSong = MutableStateFlow(false)
    /** The uptime at which the timer pauses, or null. */
    val deadline = MutableStateFlow<Long?>(null)
    var player: Player? = null
    private val handler = Handler(Looper.getMainLooper())
    private val pause = Runnable { player?.pause(); cancel() }

    fun start(minutes: Int) {
        cancel()
        selectedMinutes.value = minutes
        deadline.value = SystemClock.uptimeMillis() + minutes * 60_000L
        handler.postDelayed(pause, minutes * 60_000L)
    }

    fun stopAfterCurrentSong() {
        cancel()
        pauseAfterSong.value = true
    }

    fun cancel() {
        handler.removeCallbacks(pause)
        selectedMinutes.value = null
        deadline.value = null
        pauseAfterSong.value = false
    }

    fun remainingMillis(): Long? = deadline.value?.let { (it - SystemClock.uptimeMillis()).coerceAtLeast(0L) }
}
