package app.autoplay.ui

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.background
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import dev.magicapps.music_vk.R
import kotlinx.coroutines.delay

/**
 * Drag-to-reorder over one section of the queue list. Rows are named by queue index; a row's list position is its index plus
 * [rangeOffset], and only positions in [range] take part. A drag past half of the neighbour moves the row by one.
 */
class QueueReorderState(val lazyState: LazyListState) {
    var range: IntRange = IntRange.EMPTY
    var rangeOffset = 0
    var onMove: (Int, Int) -> Unit = { _, _ -> }
    var edgePx = 0f
    var maxScrollPx = 0f
    val scrollTick = mutableIntStateOf(0)
    private var dragged by mutableStateOf<Int?>(null)
    private var offset = 0f

    fun isDragging(): Boolean = dragged != null
    fun isDragging(index: Int): Boolean = dragged == index

    fun startDrag(index: Int) {
        if (index + rangeOffset in range) { dragged = index; offset = 0f }
    }

    fun dragBy(delta: Float) {
        val index = dragged ?: return
        offset += delta
        val step = if (offset > 0f) 1 else -1
        val neighbour = lazyState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index + step + rangeOffset }
        if (neighbour != null && index + step + rangeOffset in range && Math.abs(offset) > neighbour.size / 2f) {
            onMove(index, index + step)
            dragged = index + step
            offset -= step * neighbour.size
        }
        scrollTick.intValue++
    }

    fun endDrag() {
        dragged = null
        offset = 0f
    }

    /** Scrolls the list while the dragged row sits within [edgePx] of either end, at most [maxScrollPx] a frame. */
    suspend fun autoScroll() {
        while (true) {
            val index = dragged ?: return
            val info = lazyState.layoutInfo
            val item = info.visibleItemsInfo.firstOrNull { it.index == index + rangeOffset } ?: return
            val top = item.offset + offset
            val delta = when {
                top < info.viewportStartOffset + edgePx -> top - info.viewportStartOffset - edgePx
                top + item.size > info.viewportEndOffset - edgePx -> top + item.size - info.viewportEndOffset + edgePx
                else -> return
            }
            lazyState.scrollBy((delta / 4f).coerceIn(-maxScrollPx, maxScrollPx))
            delay(16)
        }
    }
}

/** Keeps the queue list's leftover scroll and fling to itself, so they never move the player sheet. */
class QueueScrollConnection(val lazyState: LazyListState) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = available
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = available
}

/** The artwork palette of the full player's background (the mesh colours of the picture). */
@Composable
fun rememberArtworkPalette(artworkUrl: String?): MeshPalette = rememberPalette(artworkUrl)

/** The full player's background: the drifting mesh of the palette (the default colours without one), under a tint. */
@Composable
fun PlayerBackground(palette: MeshPalette?, modifier: Modifier?, heroHeight: Dp, tint: Color, tintAlpha: Float) {
    Box((modifier ?: Modifier).fillMaxSize()) {
        meshBackground(palette ?: MeshPalette(defaultColors))
        Box(Modifier.fillMaxSize().background(tint.copy(alpha = tintAlpha)))
    }
}

/** The seek and volume bar: a slider over 0..1 in white. */
@Composable
fun WaveSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    onValueChangeFinished: () -> Unit = {},
    wavy: Boolean = false,
    trackHeight: Dp = 4.dp,
    thumbRadius: Dp = 8.dp,
) {
    val colors = SliderDefaults.colors(thumbColor = Color.White, activeTrackColor = Color.White, inactiveTrackColor = Color.White.copy(alpha = 0.25f))
    Slider(value, onValueChange, modifier, onValueChangeFinished = onValueChangeFinished, colors = colors)
}

/** The status line of a track that cannot seek (a live stream). */
@Composable
fun fallbackStatus(key: String): String = stringResource(R.string.live)
