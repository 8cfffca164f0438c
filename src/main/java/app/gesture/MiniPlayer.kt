/*
 * Draws a pill-shaped mini player with artwork, title, artist, a play/pause button (or a spinner
 * while buffering), a skip-next button and a thin progress line, and tapping anywhere on it calls
 * onExpand. Horizontal drags move only the content row. During the drag, MiniPlayerSyncCollector
 * moves the shared offset and ticks when the threshold is crossed. When the drag ends,
 * MiniPlayerSwipeEffect reads that offset, may fire next or previous, and animates it back to
 * zero. MiniPlayerContent unpacks a Long colour and forwards everything to MiniPlayer.
 */
package app.gesture

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import model.Song
import app.model.resizedArtwork
import app.compose.ContextAction
import app.settings.AppSettings
import app.ui.rememberActionSink
import components.SongTitle
import components.artworkOutline
import coil3.compose.AsyncImage
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import kotlinx.coroutines.launch

/**
 * Every size below is a dp count, converted with .dp where it is used.
 */
const val ButtonSize = 40f
const val IconSize = 32f
const val SmallIconSize = 22f
const val SmallSpacing = 8f
/**
 * DefaultPadding and ArtworkCornerRadius both follow SmallSpacing, so changing SmallSpacing
 * changes the spacing, padding and artwork corners together.
 */
const val DefaultPadding = SmallSpacing
const val RowHorizontalPadding = 12f
const val ArtworkCornerRadius = DefaultPadding
/**
 * Distance in dp that a drag must reach, in either direction, to count as a swipe. It is converted
 * to pixels once per composition, and both the drag collector and the end effect compare against
 * the same pixel value.
 */
const val SwipeThreshold = 88f
const val TrackHeight = 2f
/**
 * The progress track is inset 26dp from each side and 5dp above the bottom edge. The row's bottom
 * padding adds ProgressSpacing so the content sits clear of the track.
 */
const val ProgressInset = 26f
const val ProgressSpacing = 6f
const val ProgressMargin = 5f

@Composable
fun MiniPlayer(
    song: Song,
    isPlaying: Boolean,
    isBuffering: Boolean,
    hazeState: HazeState,
    onPlayPause: () -> Unit,
    onNext: () -> Unit,
    onExpand: () -> Unit,
    modifier: Modifier = Modifier,
    position: Long,
    duration: Long,
    progressColor: Color,
    onPrevious: (() -> Unit)?
) {
    // When blur is disabled the pill gets a solid surface colour; otherwise it uses a haze effect
    // over hazeState.
    val disableBlur by AppSettings.disableBlur.collectAsStateWithLifecycle()
    val actionSink = rememberActionSink()
    val shape = RoundedCornerShape(percent = 50)
    // Kept as a State rather than delegated so the swipe effect can read the current setting when
    // its animation starts.
    val reduceMotion = AppSettings.reduceMotion.collectAsStateWithLifecycle()
    val swipeThresholdPx = with(LocalDensity.current) { SwipeThreshold.dp.toPx() }
    val scope = rememberCoroutineScope()
    // Horizontal drag offset in pixels, shared by the drag collector, the end effect and the row's
    // translationX.
    val offset = remember { Animatable(0f) }
    // rememberUpdatedState lets the pointerInput block, which restarts only when the threshold
    // changes, still call the newest callbacks.
    val currentOnNext = rememberUpdatedState(onNext)
    val currentOnPrevious = rememberUpdatedState(onPrevious)
    // Holds 1f while the drag is past the threshold and 0f otherwise. The collector ticks only on
    // a change from 0 to 1, so crossing once gives one tick.
    val pastThreshold = remember { mutableFloatStateOf(0f) }
    // Elapsed fraction, for example 30000 / 120000 gives 0.25. A position past the duration is
    // clamped to 1, and a duration of zero gives 0. It jumps at once under reduce motion and
    // otherwise glides over 450ms.
    val progress by animateFloatAsState(
        targetValue = if (duration > 0L) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f,
        animationSpec = if (reduceMotion.value) snap() else tween(durationMillis = 450, easing = LinearEasing),
        label = "miniProgress"
    )

    // Clip comes before the background, border and clickable, so the blur, the fill and the touch
    // ripple all stay inside the pill.
    Box(
        modifier = modifier
            .padding(horizontal = MiniPlayerHorizontalPadding)
            .clip(shape)
            .then(
                if (disableBlur) {
                    Modifier.background(MaterialTheme.colorScheme.surface)
                } else {
                    val surface = MaterialTheme.colorScheme.surface
                    // Light surfaces get a slightly thinner tint than dark ones.
                    val tint = HazeTint(surface.copy(alpha = if (surface.luminance() >= 0.5f) 0.6f else 0.65f))
                    Modifier.hazeEffect(
                        state = hazeState,
                        style = HazeStyle(
                            backgroundColor = surface,
                            tints = listOf(tint),
                            blurRadius = 24.dp,
                            fallbackTint = HazeTint.Unspecified
                        )
                    )
                }
            )
            .border(0.5.dp, Color.Black.copy(alpha = 0.1f), shape)
            .clickable(onClick = onExpand)
            .testTag("mini-player")
    ) {
        // Only this row is translated by the drag; the progress track is a sibling in the Box and
        // stays in place.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer { translationX = offset.value }
                .pointerInput(swipeThresholdPx) {
                    // On drag end, the offset at that moment is captured into the effect, which is
                    // then run in the composition's coroutine scope.
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            scope.launch(
                                block = MiniPlayerSwipeEffect(
                                    progress = offset.value,
                                    swipeThreshold = swipeThresholdPx,
                                    offset = offset,
                                    onSwipeLeft = currentOnNext,
                                    onSwipeRight = currentOnPrevious,
                                    reduceMotion = reduceMotion
                                )
                            )
                        },
                        onHorizontalDrag = MiniPlayerSyncCollector(
                            scope,
                            offset,
                            swipeThresholdPx,
                            actionSink,
                            currentOnPrevious,
                            pastThreshold
                        )
                    )
                }
                .padding(
                    start = RowHorizontalPadding.dp,
                    top = DefaultPadding.dp,
                    end = RowHorizontalPadding.dp,
                    bottom = (ProgressSpacing + DefaultPadding).dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Artwork is fetched through resizedArtwork with 160 and shown in a 40dp rounded
            // square; surfaceVariant fills the square behind the image.
            AsyncImage(
                model = resizedArtwork(160, song.artworkUrl),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(ArtworkCornerRadius.dp))
                    .artworkOutline(RoundedCornerShape(ArtworkCornerRadius.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            )
            Spacer(Modifier.width(10.dp))
            // Weight 1f gives the text column all the width the fixed-size buttons leave, so long
            // text is the part that yields.
            Column(Modifier.weight(1f)) {
                SongTitle(
                    song = song,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onBackground,
                    modifier = if (reduceMotion.value) {
                        Modifier
                    } else {
                        // Scrolling title with its edges faded out.
                        Modifier
                            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                            .drawWithContent {
                                drawContent()
                                drawRect(
                                    brush = Brush.horizontalGradient(
                                        0f to Color.Transparent,
                                        0.05f to Color.Black,
                                        0.95f to Color.Black,
                                        1f to Color.Transparent
                                    ),
                                    blendMode = BlendMode.DstIn
                                )
                            }
                            .basicMarquee(spacing = MarqueeSpacing(64.dp))
                    }
                )
                // The artist line stays on one line and ends with an ellipsis instead of
                // scrolling.
                Text(
                    song.artist,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The spinner sits in a box the same size as the button, so the row does not shift
            // when buffering starts or stops.
            if (isBuffering) {
                Box(
                    modifier = Modifier.size(ButtonSize.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(SmallIconSize.dp),
                        color = MaterialTheme.colorScheme.onBackground,
                        strokeWidth = 2.dp
                    )
                }
            } else {
                // A tick action is sent before the toggle on each tap.
                IconButton(
                    onClick = {
                        actionSink.invoke(ContextAction.Tick)
                        onPlayPause()
                    },
                    modifier = Modifier.size(ButtonSize.dp)
                ) {
                    Icon(
                        imageVector = if (isPlaying) Icons.Rounded.Pause else Icons.Rounded.PlayArrow,
                        contentDescription = null
                    )
                }
            }
            Spacer(Modifier.width(SmallSpacing.dp))
            IconButton(
                onClick = {
                    actionSink.invoke(ContextAction.Tick)
                    onNext()
                },
                modifier = Modifier.size(ButtonSize.dp)
            ) {
                Icon(imageVector = Icons.Rounded.SkipNext, contentDescription = null)
            }
        }
        // The track is hidden when the duration is not positive, the same case in which progress
        // falls back to 0.
        if (duration > 0L) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = ProgressInset.dp, end = ProgressInset.dp, bottom = ProgressMargin.dp)
                    .fillMaxWidth()
                    .height(TrackHeight.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.1f))
                    .testTag("mini-progress-track")
            ) {
                // The elapsed bar's width is the animated fraction of the track, for example 0.25
                // fills a quarter.
                Box(
                    Modifier
                        .fillMaxWidth(progress)
                        .fillMaxHeight()
                        .clip(CircleShape)
                        .background(progressColor)
                        .testTag("mini-progress-elapsed")
                )
            }
        }
    }
}

/** MiniPlayer with its progress colour packed, run on [composer] as the compiled-form PageContentInvoker calls it (one changed mask). */
fun MiniPlayerContent(song: Song, isPlaying: Boolean, isBuffering: Boolean, hazeState: HazeState, onPlayPause: () -> Unit, onNext: () -> Unit, onExpand: () -> Unit, modifier: Modifier, position: Long, duration: Long, progressColor: Long, onPrevious: (() -> Unit)?, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = c1.composeValue(composer) {
    // The Long is taken as the raw bits of Compose's Color value class, which pack both components
    // and colour space, not as an ARGB int.
    MiniPlayer(song, isPlaying, isBuffering, hazeState, onPlayPause, onNext, onExpand, modifier, position, duration, Color(progressColor.toULong()), onPrevious) }
