/*
 * Draws a full-screen player for the current song and its play queue out of Jetpack Compose
 * pieces. PlayerScreen owns the screen state: scrub and pending-seek positions, the queue sleeve's
 * open flag and collapse animation, hero artwork loading and retries, and a music-stream volume
 * kept in step with AudioManager. It passes that state down to TransportButton, ToggleIconButton,
 * PlayerMenuGlyph and QueueList. Playback actions go out through its callback parameters, while
 * volume changes go straight to AudioManager. Horizontal swipes call onNext or onPrevious, and
 * awaitSwipeUp turns an upward drag into a 0 to 1 progress value and a toggle of the queue.
 * QueueList splits the queue into upcoming and autoplay sections, each with its own reorder state
 * from rememberQueueRange and list keys from buildQueueKeys.
 */
package app.autoplay.ui

import android.database.ContentObserver
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.DragHandle
import androidx.compose.material.icons.rounded.GraphicEq
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.QueueMusic
import androidx.compose.material.icons.rounded.Repeat
import androidx.compose.material.icons.rounded.Shuffle
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material.icons.rounded.SkipPrevious
import androidx.compose.material.icons.rounded.VolumeDown
import androidx.compose.material.icons.rounded.VolumeUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import components.SongTitle
import components.artworkPlaceholder
import dev.magicapps.music_vk.R
import effects.EffectState
import effects.effectSource
import haptics.Haptic
import haptics.rememberHaptics
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.ArtworkUrl
import model.Song
import settings.PlayerPrefs

val LargeButtonSize = 54.dp
val HeaderHeight = 60.dp
val SmallIconSize = 20.dp
/**
 * Height of the strip above the artwork that holds the drag handle and radio label; together with
 * the status bar inset it also sizes the dark scrim over the top of the hero image.
 */
val ArtworkTopInset = 32.dp
val ContentTopPadding = 8.dp
val HorizontalPadding = 30.dp
/**
 * Caps the width of the artwork and controls column; together with HorizontalPadding on both sides
 * it sets the 620 dp limit used by fitsWidth.
 */
val MaxContentWidth = 560.dp
val ControlSize = 48.dp
var InitialControlsHeight = 0.dp
val DefaultControlSize = ControlSize
/**
 * Both auto-scroll distances are converted to pixels with the current density and handed to
 * QueueReorderState by rememberQueueRange.
 */
val AutoScrollEdge = 40.dp
val MaxAutoScrollDistance = 340.dp

/**
 * Keeps one QueueReorderState per LazyListState and overwrites its range, base index and move
 * callback on every recomposition, so the remembered state always works with the newest values
 * without being rebuilt.
 */
@Composable
fun rememberQueueRange(
    lazyState: LazyListState,
    visibleRange: IntRange,
    baseIndex: Int,
    onMove: (Int, Int) -> Unit,
): QueueReorderState {
    val state = remember(lazyState) { QueueReorderState(lazyState) }
    state.range = visibleRange
    state.rangeOffset = baseIndex
    state.onMove = onMove
    val density = LocalDensity.current
    // The dp thresholds are converted with the current density on each recomposition, so a density
    // change reaches the reorder state the next time this runs.
    state.edgePx = with(density) { AutoScrollEdge.toPx() }
    state.maxScrollPx = with(density) { MaxAutoScrollDistance.toPx() }
    // Reading scrollTick during composition subscribes this function to it; as a LaunchedEffect
    // key, each change cancels the running autoScroll coroutine and starts a new one.
    val tick = state.scrollTick.intValue
    LaunchedEffect(state, tick) {
        state.autoScroll()
    }
    return state
}

/**
 * Builds stable list keys; repeated song ids get a "#n" suffix so every key stays unique.
 */
fun buildQueueKeys(queuePrefix: String, items: List<Song>): ArrayList<String> {
    // counts records how often each id has been seen so far. For ids a, b, a, a with prefix
    // "autoplay/" the keys are autoplay/a, autoplay/b, autoplay/a#1 and autoplay/a#2. LazyColumn
    // rejects duplicate keys, and the two section prefixes keep an id that appears in both
    // sections apart.
    val counts = HashMap<String, Int>()
    return items.mapTo(ArrayList(items.size)) { song ->
        val occurrence = counts.getOrDefault(song.id, 0)
        counts[song.id] = occurrence + 1
        if (occurrence == 0) queuePrefix + song.id else "$queuePrefix${song.id}#$occurrence"
    }
}

@Composable
fun ToggleIconButton(
    icon: ImageVector?,
    contentDescription: String,
    onClick: () -> Unit,
    active: Boolean,
    haptic: Haptic,
    label: String? = null,
    debounceMillis: Long = 0L,
) {
    val haptics = rememberHaptics()
    // Starting at -debounceMillis means the first click, at an uptime of zero or more, is always
    // at least debounceMillis after the stored time, so it always passes.
    val lastClick = remember { mutableLongStateOf(-debounceMillis) }
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(CircleShape)
            .background(if (active) Color.White.copy(alpha = 0.2f) else Color.Transparent)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    // Clicks arriving sooner than debounceMillis after the last one are ignored.
                    val now = SystemClock.uptimeMillis()
                    if (now - lastClick.longValue >= debounceMillis) {
                        // Only accepted clicks move the timestamp. With 400 ms, a click at 1000 ms
                        // passes, one at 1300 ms is dropped and one at 1400 ms passes.
                        lastClick.longValue = now
                        haptics.perform(haptic)
                        onClick()
                    }
                },
            )
            .semantics { this.contentDescription = contentDescription },
        contentAlignment = Alignment.Center,
    ) {
        // An active button draws at full white on a 20% white disc; an inactive one draws at 75%
        // white with no disc.
        val tint = Color.White.copy(alpha = if (active) 1f else 0.75f)
        // The icon wins when both an icon and a label are given; with neither, the button is an
        // empty tappable circle.
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(26.dp), tint = tint)
        } else if (label != null) {
            Text(label, color = tint, fontSize = 19.sp, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
fun PlayerMenuGlyph(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    haptic: Haptic = Haptic.Tap,
) {
    val haptics = rememberHaptics()
    val discAlpha by animateFloatAsState(0.18f, label = "glyphDisc")
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .size(34.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = discAlpha))
            .clickable(interactionSource = interactionSource, indication = null) {
                haptics.perform(haptic)
                onClick()
            },
        contentAlignment = Alignment.Center,
    ) {
        // Changing the icon argument crossfades the old glyph into the new one over 180 ms instead
        // of switching at once.
        Crossfade(targetState = icon, animationSpec = tween(180), label = "playerMenuGlyph") { glyph ->
            Icon(glyph, contentDescription = contentDescription, tint = Color.White)
        }
    }
}

@Composable
fun ExplicitBadge(color: Color) {
    // Draws a single E in the given color inside a 1 dp rounded border of the same color at 72%
    // alpha.
    Text(
        "E",
        modifier = Modifier
            .border(1.dp, color.copy(alpha = 0.72f), RoundedCornerShape(2.dp))
            .padding(horizontal = 3.dp),
        color = color,
        style = MaterialTheme.typography.labelSmall,
    )
}

@Composable
fun QueueList(
    queue: List<Song>,
    currentIndex: Int,
    onJumpTo: (Int) -> Unit,
    onRemove: (Int) -> Unit,
    onMove: (Int, Int) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier,
) {
    // The nested scroll connection is rebuilt only when the list state changes, and it is attached
    // to the LazyColumn below.
    val lazyState = rememberLazyListState()
    val scrollConnection = remember(lazyState) { QueueScrollConnection(lazyState) }
    // Upcoming songs end at the first autoplay entry after the current one.
    val autoplayStart = remember(queue, currentIndex) {
        // With autoplay flags no, no, yes, no, yes and currentIndex 0, the search starts at 1 and
        // stops at 2; with currentIndex 3 it starts at 4 and finds 4. If no flag is found,
        // autoplayStart is the queue size and the autoplay section is empty. Because the search
        // begins after the current index, a current song inside the queue always falls in the
        // upcoming section.
        val flags = queue.map { it.isAutoplay }
        ((currentIndex + 1).coerceIn(0, flags.size) until flags.size).firstOrNull { flags[it] } ?: flags.size
    }
    // upcoming covers queue indices 0 until autoplayStart and autoplay covers the rest. An
    // upcoming row's index is therefore its queue index, while an autoplay row's queue index is
    // its own index plus autoplayStart.
    val upcoming = queue.subList(0, autoplayStart)
    val autoplay = queue.subList(autoplayStart, queue.size)
    val upcomingKeys = remember(upcoming) { buildQueueKeys("", upcoming) }
    val autoplayKeys = remember(autoplay) { buildQueueKeys("autoplay/", autoplay) }
    // 1 when there is an autoplay section. It also counts the single spacer item placed between
    // the two sections in the list.
    val hasAutoplay = if (autoplayStart < queue.size) 1 else 0
    // Rows up to and including the current song cannot be dragged. With currentIndex 0 and
    // autoplayStart 2, only index 1 is movable, so the upcoming reorder state gets the range 1
    // until 2.
    val firstMovable = (currentIndex + 1).coerceIn(0, autoplayStart)
    val upcomingState = rememberQueueRange(lazyState, firstMovable until autoplayStart, 0, onMove)
    // Adding hasAutoplay makes the range match the LazyColumn positions of the autoplay rows,
    // which come after the spacer. With autoplayStart 2 and three autoplay songs, the range is 3
    // until 6.
    val autoplayOffset = autoplayStart + hasAutoplay
    val autoplayState = rememberQueueRange(
        lazyState,
        autoplayOffset until autoplay.size + autoplayOffset,
        hasAutoplay,
        onMove,
    )
    // Scrolling to a new current song is skipped while either section is mid-drag. The index is
    // clamped into the upcoming section, which is where the current song sits in the list.
    LaunchedEffect(currentIndex) {
        if (!upcomingState.isDragging() && !autoplayState.isDragging() && queue.isNotEmpty()) {
            lazyState.animateScrollToItem(currentIndex.coerceIn(0, autoplayStart))
        }
    }
    Column(modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.queue),
                Modifier.weight(1f),
                color = Color.White,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                stringResource(R.string.clear),
                Modifier
                    .clip(CircleShape)
                    .clickable(onClick = onClear)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = Color.White.copy(alpha = 0.75f),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Spacer(Modifier.height(4.dp))
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                }
                .nestedScroll(scrollConnection)
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                .drawWithContent {
                    drawContent()
                    // With the Offscreen layer set above, this DstIn gradient scales the list's
                    // own pixels by its alpha. Rows therefore fade out across the top and bottom
                    // 5% of the list while the middle 90% stays opaque, and the background behind
                    // is not affected.
                    drawRect(
                        Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.05f to Color.Black,
                            0.95f to Color.Black,
                            1f to Color.Transparent,
                        ),
                        blendMode = BlendMode.DstIn,
                    )
                },
            state = lazyState,
            contentPadding = PaddingValues(horizontal = HorizontalPadding),
        ) {
            // Upcoming rows pass their list index as the queue index; only rows from firstMovable
            // on show a drag handle.
            itemsIndexed(upcoming, key = { index, _ -> upcomingKeys[index] }) { index, item ->
                QueueRow(
                    item,
                    index == currentIndex,
                    { onJumpTo(index) },
                    { onRemove(index) },
                    Modifier.animateItem(),
                    index >= firstMovable,
                    upcomingState.isDragging(index),
                    { upcomingState.startDrag(index) },
                    { upcomingState.dragBy(it) },
                    { upcomingState.endDrag() },
                )
            }
            // The spacer exists only when there is an autoplay section; it is the extra item that
            // autoplayOffset accounts for.
            if (hasAutoplay == 1) {
                item { Spacer(Modifier.height(ContentTopPadding)) }
            }
            itemsIndexed(autoplay, key = { index, _ -> autoplayKeys[index] }) { index, item ->
                val queueIndex = autoplayStart + index
                QueueRow(
                    item,
                    queueIndex == currentIndex,
                    { onJumpTo(queueIndex) },
                    { onRemove(queueIndex) },
                    Modifier.animateItem(),
                    true,
                    autoplayState.isDragging(queueIndex),
                    { autoplayState.startDrag(queueIndex) },
                    { autoplayState.dragBy(it) },
                    { autoplayState.endDrag() },
                )
            }
        }
    }
}

@Composable
fun QueueRow(
    song: Song,
    isCurrent: Boolean,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier,
    reorderable: Boolean,
    isDragging: Boolean,
    onDragStart: () -> Unit,
    onDrag: (Float) -> Unit,
    onDragEnd: () -> Unit,
) {
    // The dispose callback and the drag gesture run long after the first composition. Reading
    // through updated state gives them the latest drag flag and callbacks rather than the first
    // ones, whose index is stale once the row has moved.
    val dragging by rememberUpdatedState(isDragging)
    val currentOnDragStart by rememberUpdatedState(onDragStart)
    val currentOnDragEnd by rememberUpdatedState(onDragEnd)
    // A row leaving composition mid-drag still finishes the drag.
    DisposableEffect(Unit) {
        onDispose {
            if (dragging) currentOnDragEnd()
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(if (isDragging) Color.White.copy(alpha = 0.06f) else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only reorderable rows get the handle and its 4 dp gap, so the artwork of fixed rows
        // starts further left.
        if (reorderable) {
            Icon(
                Icons.Rounded.DragHandle,
                contentDescription = stringResource(R.string.drag_to_reorder),
                modifier = Modifier
                    .size(20.dp)
                    .offset(x = (-4).dp)
                    .pointerInput(Unit) {
                        // pointerInput(Unit) installs the detector only once. Each drag step
                        // passes on just its vertical part, and every change is consumed, so
                        // handlers further up see it as already used.
                        detectDragGestures(
                            onDragStart = { currentOnDragStart() },
                            onDragEnd = { onDragEnd() },
                            onDragCancel = { onDragEnd() },
                        ) { change, amount ->
                            change.consume()
                            onDrag(amount.y)
                        }
                    },
                tint = Color.White.copy(alpha = 0.4f),
            )
            Spacer(Modifier.width(4.dp))
        }
        AsyncImage(
            model = song.artworkUrl,
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(6.dp))
                .artworkPlaceholder(RoundedCornerShape(6.dp))
                .background(Color.White.copy(alpha = 0.08f)),
        )
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            SongTitle(
                song,
                MaterialTheme.typography.titleMedium,
                if (isCurrent) Color.White else Color.White.copy(alpha = 0.92f),
            )
            Text(
                song.artist,
                color = Color.White.copy(alpha = 0.55f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        if (isCurrent) {
            Icon(
                Icons.Rounded.GraphicEq,
                contentDescription = stringResource(R.string.now_playing),
                modifier = Modifier.size(18.dp),
                tint = Color.White,
            )
            Spacer(Modifier.width(10.dp))
        }
        // The remove target is a 32 dp circle with its own clickable, so a tap on it removes the
        // row instead of jumping to it.
        Box(
            Modifier
                .size(32.dp)
                .clip(CircleShape)
                .clickable(onClick = onRemove),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                Icons.Rounded.Close,
                contentDescription = stringResource(R.string.remove_from_queue),
                modifier = Modifier.size(18.dp),
                tint = Color.White.copy(alpha = 0.55f),
            )
        }
    }
}

@Composable
fun ActionContent(
    text: String,
    style: TextStyle,
    color: Color,
) {
    // Keeps the text on one unwrapped line and cuts it off at the edge instead of adding an
    // ellipsis.
    Text(
        text = text,
        color = color,
        overflow = TextOverflow.Clip,
        softWrap = false,
        maxLines = 1,
        style = style,
    )
}

@Composable
fun MarqueeTitle(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    marquee: Boolean,
    delayMillis: Long = 0L,
    leading: (@Composable () -> Unit)? = null,
    onOverflow: (Boolean) -> Unit = {},
) {
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (leading != null) {
            leading()
            Spacer(Modifier.width(6.dp))
        }
        // Without marquee, the title takes only the width it needs, up to the remaining space, and
        // ends in an ellipsis when too long.
        if (!marquee) {
            Text(
                text,
                Modifier.weight(1f, fill = false),
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        } else {
            // weight with fill = false lets the box shrink around short titles, and clipToBounds
            // keeps the scrolling text inside it.
            BoxWithConstraints(Modifier.weight(1f, fill = false).clipToBounds()) {
                // The text is measured on one unwrapped line, so this is its full natural width in
                // pixels. It is cached until the text or style changes.
                val textWidth = remember(text, style) {
                    textMeasurer.measure(text, style, maxLines = 1, softWrap = false).size.width
                }
                // Widths are compared in pixels: a 420 px title in a box with a 300 px maxWidth
                // overflows and scrolls, while a 250 px title is drawn still.
                val overflows = textWidth > with(density) { maxWidth.toPx() }
                // onOverflow runs on first composition and then only when the result flips, not on
                // every recomposition.
                LaunchedEffect(overflows) { onOverflow(overflows) }
                Text(
                    text,
                    if (overflows) Modifier.basicMarquee(initialDelayMillis = delayMillis.toInt()) else Modifier,
                    color = color,
                    maxLines = 1,
                    style = style,
                )
            }
        }
    }
}

@Composable
fun PlayerScreen(
    song: Song,
    isPlaying: Boolean,
    isBuffering: Boolean,
    positionMs: Long,
    durationMs: Long,
    queue: List<Song>,
    currentIndex: Int,
    hasPrevious: Boolean,
    hasNext: Boolean,
    repeatMode: Int,
    shuffleEnabled: Boolean,
    seekable: Boolean,
    statusText: String?,
    showModeButtons: Boolean,
    onPlayPause: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    onSeek: (Long) -> Unit,
    onSeekFraction: (Float) -> Unit,
    onToggleShuffle: () -> Unit,
    onCycleRepeat: () -> Unit,
    onJumpTo: (Int) -> Unit,
    onRemoveFromQueue: (Int) -> Unit,
    onMoveInQueue: (Int, Int) -> Unit,
    onClearQueue: () -> Unit,
    onOpenMenu: () -> Unit,
    windowWidth: Dp,
    extraActions: (@Composable RowScope.() -> Unit)?,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val haptics = rememberHaptics()
    val effectState = remember { EffectState() }
    // Preferences are collected as state, so changing them elsewhere recomposes this screen.
    val volumeHidden by PlayerPrefs.volumeHidden.collectAsState()
    val fallbackArt by PlayerPrefs.fallbackArt.collectAsState()
    // The artwork palette is computed only when fallback art is off; the fallback branch below
    // uses rememberPalette instead.
    val palette = if (fallbackArt) null else rememberArtworkPalette(song.artworkUrl)
    // isScrubbing and scrubFraction hold the seek thumb while the user drags it. queueExpanded
    // drives the sleeve that swaps the artwork for the queue list.
    var isScrubbing by remember { mutableStateOf(false) }
    var scrubFraction by remember { mutableFloatStateOf(0f) }
    var queueExpanded by remember { mutableStateOf(false) }
    // Back closes an open queue instead of leaving the screen.
    BackHandler(enabled = queueExpanded) { queueExpanded = false }
    // On API 33 and later, a platform OnBackInvokedCallback at overlay priority is also registered
    // while the queue is open.
    if (Build.VERSION.SDK_INT >= 33) {
        val view = LocalView.current
        // Because the effect is keyed on queueExpanded, it is disposed and rerun on every toggle.
        // registered captures the flag, so onDispose unregisters exactly the callback this run
        // registered.
        DisposableEffect(view, queueExpanded) {
            val dispatcher = view.findOnBackInvokedDispatcher()
            val callback = OnBackInvokedCallback { queueExpanded = false }
            val registered = queueExpanded
            if (registered) {
                dispatcher?.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback)
            }
            onDispose {
                if (registered) dispatcher?.unregisterOnBackInvokedCallback(callback)
            }
        }
    }
    // sheetOffset is the swipe-up progress from awaitSwipeUp, from 0 to 1. The artwork dims with
    // it while dragging.
    val sheetOffset = remember { mutableFloatStateOf(0f) }
    // Reading the value here during composition lets the artwork's layer block pick up each new
    // offset.
    val sheetOffsetValue = sheetOffset.floatValue
    var sheetSettling by remember { mutableStateOf(false) }
    var sheetGeneration by remember { mutableIntStateOf(0) }
    // When the queue toggles, a drag starts or ends, or a release bumps sheetGeneration, the
    // offset snaps back to 0 unless a drag is still in progress. sheetGeneration is bumped on
    // every release, committed or not, so a release always restarts this effect.
    LaunchedEffect(queueExpanded, sheetSettling, sheetGeneration) {
        if (!sheetSettling) sheetOffset.floatValue = 0f
    }
    // 72 dp in pixels. A horizontal swipe past it skips a track, and the artwork's slide is
    // clamped to it.
    val swipeThreshold = with(density) { 72.dp.toPx() }
    var swipeOffset by remember { mutableFloatStateOf(0f) }
    // The artwork follows the raw offset through a spring, so it springs back to 0 when the drag
    // ends and the offset is reset.
    val animatedSwipeOffset by animateFloatAsState(swipeOffset, spring(stiffness = 400f), label = "swipeOffset")
    // pendingSeek is the fraction just sent by a seek. It keeps the slider there until playback
    // reports that position.
    var pendingSeek by remember { mutableStateOf<Float?>(null) }
    // A zero duration would divide by zero, so progress then shows 0. For example, 30 000 ms of
    // 120 000 ms gives 0.25.
    val playbackFraction = if (durationMs > 0L) positionMs.toFloat() / durationMs else 0f
    // An active drag wins over a pending seek, which in turn wins over the player's reported
    // position.
    val sliderValue = when {
        isScrubbing -> scrubFraction
        pendingSeek != null -> pendingSeek!!
        else -> playbackFraction.coerceIn(0f, 1f)
    }
    // The requested seek position is shown until playback catches up with it.
    LaunchedEffect(positionMs, durationMs, pendingSeek) {
        val pending = pendingSeek
        // The tolerance is 1% of the track: for a 180 000 ms track, any position within 1 800 ms
        // of the target clears it.
        if (pending != null && durationMs > 0L && abs(positionMs.toFloat() / durationMs - pending) < 0.01f) {
            pendingSeek = null
        }
    }
    // If playback never reaches the target, the held value is dropped after 1.5 s and the slider
    // returns to the real position. Setting a new pendingSeek restarts the wait.
    LaunchedEffect(pendingSeek) {
        if (pendingSeek != null) {
            delay(1_500)
            pendingSeek = null
        }
    }
    // A song change discards any seek still held for the previous song.
    LaunchedEffect(song.stableKey) { pendingSeek = null }
    // Paused artwork shrinks to 86%. A damping ratio below 1 lets it overshoot slightly as it
    // grows back on play.
    val artScale by animateFloatAsState(
        if (isPlaying) 1f else 0.86f,
        spring(dampingRatio = 0.75f, stiffness = 200f),
        label = "artScale",
    )
    // getSystemService may return null, so each AudioManager use below has a fallback: 15 for the
    // maximum and 0 for the current level.
    val audioManager = remember(context) { context.getSystemService(AudioManager::class.java) }
    // coerceAtLeast(1) keeps the fraction divisions below from dividing by zero.
    val maxVolume = remember(audioManager) {
        audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)?.coerceAtLeast(1) ?: 15
    }
    val scope = rememberCoroutineScope()
    // Holds the volume slider as a fraction from 0 to 1, starting from the stream's current level:
    // level 6 of 15 gives 0.4.
    val volume = remember {
        Animatable((audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0).toFloat() / maxVolume)
    }
    // volumeAdjusting is true while the user drags the volume slider. systemVolume is the latest
    // level read from AudioManager, as a fraction.
    var volumeAdjusting by remember { mutableStateOf(false) }
    var systemVolume by remember { mutableFloatStateOf(volume.value) }
    // External volume changes animate the slider, but not while the user is dragging it, so the
    // observer cannot pull the thumb away from the finger.
    LaunchedEffect(systemVolume) {
        if (!volumeAdjusting) volume.animateTo(systemVolume)
    }
    // The observer watches all system settings, including descendants, and rereads the music
    // stream level on each change. It runs on the main looper, and it is unregistered when the
    // effect leaves.
    DisposableEffect(audioManager) {
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                systemVolume =
                    (audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0).toFloat() / maxVolume
            }
        }
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
        onDispose { context.contentResolver.unregisterContentObserver(observer) }
    }
    // Eases from 0 to 1 over 420 ms as the queue opens. It fades the artwork and hero image out
    // and the queue list in.
    val sleeveCollapse by animateFloatAsState(
        if (queueExpanded) 1f else 0f,
        tween(420, easing = FastOutSlowInEasing),
        label = "sleeveCollapse",
    )
    val heroArtEnabled by PlayerPrefs.heroArt.collectAsState()
    // The hero image is used only when its preference is on and fitsWidth accepts the window
    // width, which means 620 dp or less.
    val heroAllowed = heroArtEnabled && fitsWidth(windowWidth)
    val heroUrl = ArtworkUrl.resize(1200, song.artworkUrl)
    // Keyed on heroUrl, the loaded, retry and failed state below start fresh for each new artwork
    // URL.
    var heroLoaded by remember(heroUrl) { mutableStateOf(false) }
    val heroRetry = remember(heroUrl) { mutableIntStateOf(0) }
    val retryCount = heroRetry.intValue
    // retryCount is a remember key, so every retry builds a new request. From the first retry on,
    // the URL with the count becomes the memory cache key.
    val heroRequest = remember(heroUrl, retryCount) {
        val builder = ImageRequest.Builder(context)
            .data(heroUrl)
            .size(1200)
        if (heroRetry.intValue > 0) {
            builder.memoryCacheKey("$heroUrl#${heroRetry.intValue}")
        }
        builder.build()
    }
    var heroFailed by remember(heroUrl) { mutableStateOf(false) }
    // After a failed load, this waits 3 s, clears the flag and bumps the retry count, which builds
    // a new request and so retries. A URL change cancels the wait.
    LaunchedEffect(heroUrl, heroFailed) {
        if (heroFailed) {
            delay(3_000)
            heroFailed = false
            heroRetry.intValue++
        }
    }
    // heroShown is not keyed on the URL. Once any hero image has loaded it stays true, so
    // switching songs keeps the hero canvas up while the next image loads.
    var heroShown by remember { mutableStateOf(false) }
    LaunchedEffect(heroLoaded) {
        if (heroLoaded) heroShown = true
    }
    // Fades to 1 over 420 ms once the hero is allowed and an image has loaded, and back to 0 if
    // heroAllowed turns false.
    val heroCanvas by animateFloatAsState(
        if (heroAllowed && (heroLoaded || heroShown)) 1f else 0f,
        tween(420, easing = FastOutSlowInEasing),
        label = "heroCanvas",
    )
    // The hero fades out as the queue opens: with the canvas fully in and sleeveCollapse at 0.25,
    // heroAlpha is 0.75.
    val heroAlpha = heroCanvas * (1f - sleeveCollapse)
    // Set from the artwork box's bottom edge in root coordinates, so the hero backdrop reaches
    // from the top of the window down to the artwork's bottom.
    var heroHeight by remember { mutableStateOf(0.dp) }
    val statusBarTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // Root-coordinate edges of the queue list, used by the swipe-up detector to ignore touches
    // that start inside the open list. sheetCoordinates holds the swipe area's layout so touch
    // positions can be converted to root coordinates.
    val queueTop = remember { mutableFloatStateOf(0f) }
    val queueBottom = remember { mutableFloatStateOf(0f) }
    val sheetCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }

    Box(modifier.fillMaxSize()) {
        // Fallback art replaces the palette background with meshBackground. Otherwise
        // PlayerBackground gets the hero height, or 0 dp when the hero is not allowed.
        if (fallbackArt) {
            meshBackground(rememberPalette(song.artworkUrl), Modifier, song.stableKey, 0, 0f, false)
        } else {
            PlayerBackground(palette, null, if (heroAllowed) heroHeight else 0.dp, Color.Transparent, 0f)
        }
        // No hero layers are drawn until the artwork has been laid out and heroHeight is known.
        if (heroHeight > 0.dp) {
            // The image stays composed while the sleeve is under half collapsed or heroAlpha is
            // above 0.001, and leaves composition otherwise.
            if (heroAllowed && (sleeveCollapse < 0.5f || heroAlpha > 0.001f)) {
                // It shares heroRequest with the artwork box, and that box is where load success
                // and failure are reported.
                AsyncImage(
                    model = heroRequest,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .fillMaxWidth()
                        .height(heroHeight)
                        .effectSource(effectState)
                        .graphicsLayer { alpha = heroAlpha }
                        .drawWithContent {
                            drawContent()
                            // The lower 40% of the backdrop darkens gradually to black at its
                            // bottom edge.
                            drawRect(Brush.verticalGradient(0.6f to Color.Transparent, 1f to Color.Black))
                        },
                    contentScale = ContentScale.Crop,
                )
            }
            // A scrim behind the status bar, up to 38% black and scaled by heroAlpha, covers the
            // top of the hero image.
            if (heroAlpha > 0.01f) {
                Box(
                    Modifier
                        .align(Alignment.TopStart)
                        .fillMaxWidth()
                        .height(statusBarTop + ArtworkTopInset)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Black.copy(alpha = heroAlpha * 0.38f), Color.Transparent),
                            ),
                        ),
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .pointerInput(Unit) {
                    // Horizontal swipes over the player skip tracks.
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            if (swipeOffset <= -swipeThreshold) {
                                haptics.perform(Haptic.SkipNext)
                                onNext()
                            } else if (swipeOffset >= swipeThreshold) {
                                haptics.perform(Haptic.SkipPrevious)
                                onPrevious()
                            }
                            swipeOffset = 0f
                        },
                        onDragCancel = { swipeOffset = 0f },
                    ) { change, amount ->
                        change.consume()
                        // swipeOffset sums the horizontal pixels dragged since the gesture began.
                        // On release, -72 dp or further calls onNext and +72 dp or further calls
                        // onPrevious; then the offset is reset to 0.
                        swipeOffset += amount
                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(Modifier.fillMaxWidth().height(ArtworkTopInset), contentAlignment = Alignment.Center) {
                // With a radio name, the handle moves to the top of the strip to leave room for
                // the label at its bottom; otherwise it is centered.
                val handleModifier = if (song.radioName != null) {
                    Modifier.align(Alignment.TopCenter).offset(y = 6.dp)
                } else {
                    Modifier.align(Alignment.Center)
                }
                Box(
                    handleModifier
                        .width(38.dp)
                        .height(5.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(Color.White.copy(alpha = 0.32f)),
                )
                val radioName = song.radioName
                if (radioName != null) {
                    Text(
                        stringResource(R.string.playing_radio, radioName),
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(start = HorizontalPadding, end = HorizontalPadding, bottom = 1.dp),
                        color = Color.White.copy(alpha = 0.78f),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
            Column(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .onGloballyPositioned { sheetCoordinates.value = it }
                    .pointerInput(Unit) {
                        // Swiping up over the player toggles the queue.
                        awaitEachGesture {
                            // requireUnconsumed = false lets the swipe begin even when a child has
                            // already consumed the down event.
                            val down = awaitFirstDown(requireUnconsumed = false)
                            // The touch point is converted to root coordinates so it can be
                            // compared with the queue list's root bounds. Before layout is known,
                            // the local y is used.
                            val rootY = sheetCoordinates.value?.localToRoot(down.position)?.y ?: down.position.y
                            // While the queue is open, a gesture that starts inside the list is
                            // left to the list for scrolling and reordering.
                            if (queueExpanded && rootY >= queueTop.floatValue && rootY <= queueBottom.floatValue) {
                                return@awaitEachGesture
                            }
                            // The swipe area's full height is the drag distance for full progress.
                            // Before layout it is 0, and awaitSwipeUp then returns at once.
                            val distance = sheetCoordinates.value?.size?.height?.toFloat() ?: 0f
                            awaitSwipeUp(
                                down,
                                distance,
                                sheetOffset,
                                { sheetSettling = it },
                                { commit ->
                                    if (commit) {
                                        haptics.perform(Haptic.Expand)
                                        // A committed swipe flips the flag, so the same upward
                                        // swipe opens a closed queue and closes an open one.
                                        queueExpanded = !queueExpanded
                                    }
                                    // Bumped on every release, committed or not, so the effect
                                    // above resets sheetOffset to 0.
                                    sheetGeneration++
                                },
                            )
                        }
                    }
                    .padding(horizontal = HorizontalPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val seekAnimations by PlayerPrefs.seekAnimations.collectAsState()
                var controlsHeight by remember { mutableStateOf(InitialControlsHeight) }
                BoxWithConstraints(
                    Modifier
                        .weight(1f)
                        .widthIn(max = MaxContentWidth)
                        .fillMaxWidth()
                        .padding(top = ContentTopPadding, bottom = 18.dp),
                ) {
                    // The artwork is the largest square that fits: a 360 by 500 dp box gives 360
                    // dp art.
                    val artSize = minOf(maxWidth, maxHeight)
                    LaunchedEffect(maxHeight, artSize) {
                        // Half of the height left below the art becomes controlsHeight, which the
                        // spacers below split in two. With 500 dp of height and 360 dp art it is
                        // 70 dp, adding 35 dp above the transport row and 35 dp below it.
                        controlsHeight = ((maxHeight - artSize) / 2).coerceAtLeast(0.dp)
                    }
                    Box(
                        Modifier
                            .align(Alignment.TopCenter)
                            .size(artSize)
                            .onGloballyPositioned { coordinates ->
                                heroHeight = with(density) { coordinates.boundsInRoot().bottom.toDp() }
                            }
                            .graphicsLayer {
                                // The artwork shrinks when paused, slides with the horizontal
                                // swipe, and fades as the queue opens or is swiped toward.
                                scaleX = artScale
                                scaleY = artScale
                                // The slide is clamped to 0 on a side with no track: with no next
                                // song the art cannot move left, with no previous song it cannot
                                // move right, and otherwise it stops at 72 dp.
                                translationX = animatedSwipeOffset.coerceIn(
                                    if (hasNext) -swipeThreshold else 0f,
                                    if (hasPrevious) swipeThreshold else 0f,
                                )
                                // At sheet progress 0.4 and no collapse, alpha is 0.8; at full
                                // collapse it is 0.
                                alpha = (1f - sleeveCollapse) * (1f - sheetOffsetValue * 0.5f)
                            }
                            .clip(RoundedCornerShape(12.dp)),
                    ) {
                        // This image reports success and failure for the shared hero request,
                        // setting heroLoaded and starting the 3 s retry.
                        AsyncImage(
                            model = heroRequest,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                            onSuccess = { heroLoaded = true },
                            onError = { heroFailed = true },
                        )
                    }
                    Box(Modifier.align(Alignment.TopEnd)) {
                        PlayerMenuGlyph(Icons.Rounded.MoreVert, stringResource(R.string.more_options), onOpenMenu)
                    }
                    // The queue list is composed only while the sleeve is at least partly open,
                    // and it fades in with it. Its root bounds feed the swipe-up detector.
                    if (sleeveCollapse > 0f) {
                        QueueList(
                            queue,
                            currentIndex,
                            onJumpTo,
                            onRemoveFromQueue,
                            onMoveInQueue,
                            onClearQueue,
                            Modifier
                                .fillMaxSize()
                                .graphicsLayer { alpha = sleeveCollapse }
                                .onGloballyPositioned { coordinates ->
                                    val bounds = coordinates.boundsInRoot()
                                    queueTop.floatValue = bounds.top
                                    queueBottom.floatValue = bounds.bottom
                                },
                        )
                    }
                }
                Column(
                    Modifier.widthIn(max = MaxContentWidth).fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Seekable items get the slider and time labels. Other items show statusText,
                    // or fallbackStatus for the song when statusText is null.
                    if (seekable) {
                        val seekStyle by PlayerPrefs.seekStyle.collectAsState()
                        // Dragging sets isScrubbing, so the thumb follows the finger. On release
                        // the seek is sent and pendingSeek holds the same fraction, so the thumb
                        // stays put until playback catches up. The wave animation pauses while
                        // scrubbing.
                        WaveSlider(
                            value = sliderValue,
                            onValueChange = {
                                isScrubbing = true
                                scrubFraction = it
                            },
                            onValueChangeFinished = {
                                haptics.perform(Haptic.Tap)
                                onSeekFraction(scrubFraction)
                                pendingSeek = scrubFraction
                                isScrubbing = false
                            },
                            wavy = seekAnimations && !isScrubbing,
                            trackHeight = 0.dp,
                        )
                        Box(Modifier.fillMaxWidth().offset(y = (-9).dp)) {
                            Row(
                                Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // Both labels follow sliderValue, so they track the thumb during a
                                // scrub: 0.25 of 200 000 ms shows 0:50 and -2:30.
                                val elapsed = (sliderValue * durationMs).toLong()
                                Text(
                                    formatTime(elapsed),
                                    color = Color.White.copy(alpha = 0.55f),
                                    style = MaterialTheme.typography.labelMedium,
                                )
                                Text(
                                    "-" + formatTime(durationMs - elapsed),
                                    color = Color.White.copy(alpha = 0.55f),
                                    style = MaterialTheme.typography.labelMedium,
                                )
                            }
                        }
                    } else {
                        Text(
                            statusText ?: fallbackStatus(song.stableKey),
                            Modifier.padding(vertical = 16.dp),
                            color = Color.White.copy(alpha = 0.7f),
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                    Spacer(Modifier.height(controlsHeight / 2 + 14.dp))
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Previous stays enabled with no previous song when a seekable track is
                        // more than 10 s in; && binds tighter than ||.
                        TransportButton(
                            Icons.Rounded.SkipPrevious,
                            stringResource(R.string.widget_previous),
                            46.dp,
                            onPrevious,
                            hasPrevious || seekable && positionMs > 10_000L,
                            Haptic.SkipPrevious,
                        )
                        // While buffering, a spinner in a 74 dp box takes the play button's place.
                        // 74 dp equals the play icon's 62 dp plus TransportButton's extra 12 dp,
                        // so the row does not shift.
                        if (isBuffering) {
                            Box(Modifier.size(74.dp), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(38.dp),
                                    color = Color.White,
                                    strokeWidth = 3.dp,
                                )
                            }
                        } else {
                            TransportButton(
                                if (isPlaying) Icons.Rounded.Pause else Icons.Rounded.PlayArrow,
                                stringResource(if (isPlaying) R.string.pause else R.string.play),
                                62.dp,
                                onPlayPause,
                                haptic = if (isPlaying) Haptic.Pause else Haptic.Resume,
                            )
                        }
                        TransportButton(
                            Icons.Rounded.SkipNext,
                            stringResource(R.string.widget_next),
                            46.dp,
                            onNext,
                            hasNext,
                            Haptic.SkipNext,
                        )
                    }
                    // With the volume row hidden, one taller spacer stands in for it; otherwise
                    // the slider sits between its spacers.
                    if (volumeHidden) {
                        Spacer(Modifier.height(controlsHeight / 2 + 24.dp))
                    } else {
                        Spacer(Modifier.height(controlsHeight / 2 + 18.dp))
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                Icons.Rounded.VolumeDown,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = Color.White.copy(alpha = 0.5f),
                            )
                            Spacer(Modifier.width(10.dp))
                            // Moving the slider flags an adjustment, snaps the shown value and
                            // sets the stream to the nearest step without FLAG_SHOW_UI, so no
                            // system volume panel is requested. For example, 0.5 of 15 rounds 7.5
                            // up to 8.
                            WaveSlider(
                                value = volume.value,
                                onValueChange = { fraction ->
                                    volumeAdjusting = true
                                    scope.launch { volume.snapTo(fraction) }
                                    audioManager?.setStreamVolume(
                                        AudioManager.STREAM_MUSIC,
                                        (fraction * maxVolume).roundToInt(),
                                        0,
                                    )
                                },
                                modifier = Modifier.weight(1f),
                                onValueChangeFinished = { volumeAdjusting = false },
                                trackHeight = 6.dp,
                                thumbRadius = 10.dp,
                            )
                            Spacer(Modifier.width(10.dp))
                            Icon(
                                Icons.Rounded.VolumeUp,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = Color.White.copy(alpha = 0.5f),
                            )
                        }
                        Spacer(Modifier.height(24.dp))
                    }
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Shuffle and repeat appear only when showModeButtons is true; the queue
                        // button is always present.
                        if (showModeButtons) {
                            // Shuffle taps closer together than 400 ms are dropped by
                            // ToggleIconButton.
                            ToggleIconButton(
                                Icons.Rounded.Shuffle,
                                stringResource(if (shuffleEnabled) R.string.shuffle_on else R.string.shuffle_off),
                                onToggleShuffle,
                                shuffleEnabled,
                                if (shuffleEnabled) Haptic.ToggleOff else Haptic.ToggleOn,
                                debounceMillis = 400L,
                            )
                            // Mode 1 is described as repeat one and mode 2 as repeat all; any
                            // other value is described as off.
                            val repeatDescription = when (repeatMode) {
                                1 -> stringResource(R.string.repeat_one)
                                2 -> stringResource(R.string.repeat_all)
                                else -> stringResource(R.string.repeat_off)
                            }
                            // Repeat one shows a bold "1" label instead of the repeat icon, and
                            // the button is highlighted for any mode other than 0.
                            ToggleIconButton(
                                if (repeatMode == 1) null else Icons.Rounded.Repeat,
                                repeatDescription,
                                onCycleRepeat,
                                repeatMode != 0,
                                when (repeatMode) {
                                    0 -> Haptic.ToggleOn
                                    1 -> Haptic.ToggleOff
                                    else -> Haptic.Select
                                },
                                if (repeatMode == 1) "1" else null,
                            )
                        }
                        // Toggles the same flag as the swipe-up gesture and the back handlers.
                        ToggleIconButton(
                            Icons.Rounded.QueueMusic,
                            stringResource(R.string.up_next),
                            { queueExpanded = !queueExpanded },
                            queueExpanded,
                            if (queueExpanded) Haptic.Tap else Haptic.Expand,
                        )
                        // Called with this row as its RowScope, so caller-supplied buttons line up
                        // after the built-in ones.
                        extraActions?.invoke(this)
                    }
                    Spacer(Modifier.height(18.dp))
                }
            }
        }
    }
}

@Composable
fun TransportButton(
    icon: ImageVector,
    contentDescription: String,
    size: Dp,
    onClick: () -> Unit,
    enabled: Boolean = true,
    haptic: Haptic,
) {
    val haptics = rememberHaptics()
    val alpha by animateFloatAsState(if (enabled) 1f else 0.3f, label = "transportAlpha")
    val interactionSource = remember { MutableInteractionSource() }
    // The tap target is 12 dp larger than the icon. When disabled, clicks are turned off and the
    // icon fades to 30% alpha.
    Box(
        modifier = Modifier
            .size(12.dp + size)
            .clip(CircleShape)
            .clickable(interactionSource = interactionSource, indication = null, enabled = enabled) {
                haptics.perform(haptic)
                onClick()
            },
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, contentDescription, Modifier.size(size), tint = Color.White.copy(alpha = alpha))
    }
}

/**
 * Tracks an upward drag that starts at [down]; [progress] follows the dragged share of [distance].
 * On release the swipe counts when flung fast upward or, unless flung fast downward, when past 30%.
 */
suspend fun AwaitPointerEventScope.awaitSwipeUp(
    down: PointerInputChange,
    distance: Float,
    progress: MutableFloatState,
    onDragging: (Boolean) -> Unit,
    onRelease: (Boolean) -> Unit,
) {
    // A distance under 1 px would make the progress division blow up, so the gesture is ignored.
    if (distance < 1f) return
    var dragged = 0f
    // Screen y grows downward, so a negative overSlop means the finger crossed the slop moving up.
    // Only then is the change consumed and the overshoot counted as dragged distance.
    val start = awaitVerticalTouchSlopOrCancellation(down.id) { change, overSlop ->
        if (overSlop < 0f) {
            change.consume()
            dragged = -overSlop
        }
    }
    // No drag begins if slop was never reached, the pointer was lifted, or no upward overshoot was
    // recorded.
    if (start == null || dragged <= 0f) return
    onDragging(true)
    val tracker = VelocityTracker()
    tracker.addPointerInputChange(start)
    progress.floatValue = (dragged / distance).coerceIn(0f, 1f)
    verticalDrag(start.id) { change ->
        tracker.addPointerInputChange(change)
        // positionChange().y is negative when moving up, so subtracting it grows dragged; moving
        // back down shrinks it, but never below 0. With a distance of 1000 px, 250 px of net
        // upward travel gives progress 0.25.
        dragged = (dragged - change.positionChange().y).coerceAtLeast(0f)
        progress.floatValue = (dragged / distance).coerceIn(0f, 1f)
        change.consume()
    }
    // No maximum is applied to the velocity, and the sign is flipped so upward flings come out as
    // positive pixels per second.
    val velocity = -tracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE)).y
    // For example, 600 commits at any progress, -500 never commits even at 0.8, and 100 commits
    // only at progress 0.3 or more, such as 0.35.
    val commit = velocity >= 450f || !(velocity <= -450f) && progress.floatValue >= 0.3f
    // onDragging(false) runs before onRelease, so the settling flag is cleared before the release
    // result is handled.
    onDragging(false)
    onRelease(commit)
}

/**
 * Formats a duration in milliseconds as minutes and zero-padded seconds.
 */
fun formatTime(millis: Long): String {
    // Zero and negative durations both show 0:00.
    if (millis <= 0L) return "0:00"
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
    // Seconds wrap at 60, but minutes never roll into hours: 125 000 ms gives 2:05 and 3 725 000
    // ms gives 62:05. Locale.ROOT keeps ASCII digits whatever the device locale.
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
    return "%d:%02d".format(Locale.ROOT, minutes, seconds)
}

/**
 * True for widths up to the padded content column, 30 dp on each side plus 560 dp, which is 620
 * dp. A 411 dp window fits and an 800 dp one does not.
 */
fun fitsWidth(maxWidth: Dp): Boolean =
    maxWidth <= HorizontalPadding * 2 + MaxContentWidth
