/*
 * Builds the bottom-sheet UI for a track's action menu and its sleep-timer sub-page, tinted with
 * colors taken from the track's cover art. TrackMenu resolves a palette, either from a cache or by
 * loading it for the cover, and animates each of its seven colors before handing them down.
 * MenuSheet draws the rounded container, backdrop, drag handle and a scrollable column for the
 * rows. A local flag swaps that column's content between the action rows and SleepTimerSheet,
 * which reads and drives the shared PlayerTimer state. formatDuration polls the timer once a
 * second to produce a "m:ss" countdown.
 */
package app.gesture

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils

import app.icons.CheckIcon
import app.palette.ArtworkColors
import palette.ArtworkPalette
import app.settings.AppSettings
import app.sleep.PlayerTimer
import app.track.ArtworkUrls
import app.track.ContainerOwner
import app.track.LikeStatus
import app.track.TrackTitle
import app.track.coverPlaceholder
import app.vectors.TimerOffIcon

import coil.compose.AsyncImage

import dev.magicapps.music_vk.R

import kotlinx.coroutines.delay

import java.util.Locale

/**
 * Only the top two corners are rounded, since the sheet's bottom edge sits against the bottom of
 * the screen.
 */
val SheetShape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)

@Composable
@JvmName("MenuRow")
fun MenuRow(
    icon: ImageVector,
    label: String,
    subtitle: String? = null,
    iconTint: Color? = null,
    subtitleColor: Color,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The label takes weight 1f, so an optional subtitle is pushed to the trailing edge. When
    // enabled is false, only the click is turned off, and the row looks the same.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 22.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null iconTint falls back to the theme's onBackground color.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = iconTint ?: MaterialTheme.colorScheme.onBackground,
        )
        Spacer(Modifier.width(18.dp))
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyLarge,
        )
        if (subtitle != null) {
            Spacer(Modifier.width(12.dp))
            Text(
                text = subtitle,
                color = subtitleColor,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

@Composable
fun TrackHeader(track: ContainerOwner, modifier: Modifier = Modifier, subtitleColor: Color) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The cover is requested at the 160 size that TrackMenu also uses when loading palette
        // colors. The placeholder and the surfaceVariant background show through until the image
        // arrives, or when it fails.
        AsyncImage(
            model = ArtworkUrls.sized(160, track.coverUrl),
            contentDescription = null,
            modifier = Modifier
                .size(52.dp)
                .clip(RoundedCornerShape(8.dp))
                .coverPlaceholder(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant),
        )
        Spacer(Modifier.width(14.dp))
        Column(modifier = Modifier.weight(1f)) {
            TrackTitle(track, MaterialTheme.typography.titleMedium, MaterialTheme.colorScheme.onBackground)
            Text(
                text = track.artist,
                color = subtitleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@Composable
fun RunningTimerRow(label: String, running: Boolean, color: Color, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 22.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The check mark is the only visual cue for the selected option. Rows that aren't running
        // show just their label.
        if (running) {
            Icon(
                imageVector = CheckIcon,
                contentDescription = stringResource(R.string.running),
                modifier = Modifier.size(22.dp),
                tint = color,
            )
        }
    }
}

@Composable
fun SleepTimerSheet(
    colors: ArtworkPalette,
    showAfterThisSong: Boolean,
    onBack: () -> Unit,
) {
    // Both flows come from the shared PlayerTimer, so this sheet redraws whenever a timer is
    // started or cancelled from anywhere.
    val selectedMinutes by PlayerTimer.selectedMinutes.collectAsState()
    val pauseAfterSong by PlayerTimer.pauseAfterSong.collectAsState()
    val countdown = formatDuration()

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 22.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.sleep_timer),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleLarge,
                )
                // Precedence matters: a live countdown wins over the after-song mode, and the
                // generic text shows only when neither is set.
                val status = if (countdown != null) {
                    stringResource(R.string.pause_countdown, countdown)
                } else if (pauseAfterSong) {
                    stringResource(R.string.pause_after_song)
                } else {
                    stringResource(R.string.pause_after_a_while)
                }
                Text(
                    text = status,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        HorizontalDivider(thickness = 0.5.dp, color = Color(colors.divider.toULong()))

        // TrackMenu passes its hasSleepTimer value in here as showAfterThisSong.
        if (showAfterThisSong) {
            RunningTimerRow(
                label = stringResource(R.string.after_this_song),
                running = pauseAfterSong,
                color = Color(colors.accent.toULong()),
                onClick = remember {
                    {
                        PlayerTimer.stopAfterCurrentSong()
                        onBack()
                    }
                },
            )
        }
        // Each row's click lambda is remembered with its minutes value as the key, so every row
        // starts the timer for its own duration. Every choice closes the sub-page through onBack
        // after arming the timer.
        for (minutes in PlayerTimer.durations) {
            // A duration of 60 gets its own "one hour" string. Every other value uses the plural
            // resource, with minutes given both as the quantity and as the format argument.
            val label = if (minutes == 60) {
                stringResource(R.string.one_hour)
            } else {
                pluralStringResource(R.plurals.minute_count, minutes, minutes)
            }
            RunningTimerRow(
                label = label,
                running = selectedMinutes == minutes,
                color = Color(colors.accent.toULong()),
                onClick = remember(minutes) {
                    {
                        PlayerTimer.start(minutes)
                        onBack()
                    }
                },
            )
        }
        // The "turn off" entry only makes sense while some timer is armed.
        if (selectedMinutes != null || pauseAfterSong) {
            MenuRow(
                icon = TimerOffIcon,
                label = stringResource(R.string.turn_off_timer),
                subtitleColor = Color(colors.accent.toULong()),
                onClick = remember {
                    {
                        PlayerTimer.cancel()
                        onBack()
                    }
                },
            )
        }
        Spacer(Modifier.height(24.dp))
    }
}

@Composable
fun TrackMenu(
    track: ContainerOwner,
    likeStatus: LikeStatus,
    onPlayNext: () -> Unit,
    onAddToQueue: () -> Unit,
    onToggleLike: () -> Unit,
    onAddToPlaylist: () -> Unit,
    modifier: Modifier = Modifier,
    hasSleepTimer: Boolean,
    showAddToPlaylist: Boolean = true,
    showQueueActions: Boolean,
    showLike: Boolean = false,
    likeLabel: String? = null,
    subtitle: String? = null,
    extraContent: @Composable ColumnScope.() -> Unit,
) {
    // A copy of coverUrl is used so that the cache lookup, the load effect and the backdrop all
    // see the same value during a composition.
    val coverUrl = track.coverUrl
    var sleepTimerOpen by remember { mutableStateOf(false) }
    // A background luminance under 0.5 counts as dark. For example, a near-black background with
    // luminance 0.02 picks the dark-palette branch below.
    val isDark = ColorUtils.calculateLuminance(MaterialTheme.colorScheme.background.toArgb()).toFloat() < 0.5f
    val context = LocalContext.current
    val colorScheme = MaterialTheme.colorScheme
    val reduceMotion by AppSettings.reduceMotion.collectAsState()
    // Keyed on coverUrl, so a new cover starts again from a fresh synchronous cache lookup instead
    // of keeping the old swatch.
    var swatch by remember(coverUrl) {
        mutableStateOf(if (coverUrl != null) ArtworkColors.cache.get(coverUrl) else null)
    }
    // Colors that were already cached are applied without animating.
    val wasCached = remember(coverUrl) { swatch != null }
    // The load runs only when the cache lookup above missed. When the result arrives it replaces
    // swatch, which recomputes target and starts the color animation.
    LaunchedEffect(coverUrl, 160) {
        if (coverUrl != null && swatch == null) {
            swatch = ArtworkColors.load(context, coverUrl, 160)
        }
    }

    val current = swatch
    // The seven arguments are, in order, background, wash, elevated, accent, onBackground,
    // onBackgroundVariant and divider, the same order the animated palette below reads them. Each
    // tone call pairs a swatch color with one clamping lambda and one constant lambda. Text and
    // divider colors are plain white or black at fixed alphas, chosen by isDark.
    val target = if (current != null) {
        if (isDark) {
            ArtworkPalette(
                ArtworkColors.tone(current.dominant, { it.coerceAtMost(0.5f) }, { 0.12f }),
                ArtworkColors.tone(current.muted, { it.coerceAtMost(0.4f) }, { 0.2f }),
                ArtworkColors.tone(current.dominant, { it.coerceAtMost(0.45f) }, { 0.18f }),
                ArtworkColors.tone(current.vibrant, { it.coerceAtLeast(0.5f) }, { 0.7f }),
                Color.White.value.toLong(),
                Color.White.copy(alpha = 0.8f).value.toLong(),
                Color.White.copy(alpha = 0.12f).value.toLong(),
            )
        } else {
            ArtworkPalette(
                ArtworkColors.tone(current.dominant, { it.coerceAtMost(0.35f) }, { 0.94f }),
                ArtworkColors.tone(current.muted, { it.coerceAtMost(0.3f) }, { 0.88f }),
                ArtworkColors.tone(current.dominant, { it.coerceAtMost(0.3f) }, { 0.98f }),
                ArtworkColors.tone(current.vibrant, { it.coerceAtLeast(0.5f) }, { 0.35f }),
                Color.Black.value.toLong(),
                Color.Black.copy(alpha = 0.7f).value.toLong(),
                Color.Black.copy(alpha = 0.1f).value.toLong(),
            )
        }
    } else {
        // Until a swatch is available, or when there is no cover at all, the sheet uses the app
        // theme's colors in the same seven slots.
        ArtworkPalette(
            colorScheme.background.value.toLong(),
            colorScheme.background.value.toLong(),
            colorScheme.surfaceVariant.value.toLong(),
            colorScheme.primary.value.toLong(),
            colorScheme.onBackground.value.toLong(),
            colorScheme.onSurfaceVariant.value.toLong(),
            colorScheme.outline.value.toLong(),
        )
    }

    // A 260 ms tween is used only when motion is allowed and the colors had to be loaded. This is
    // the case where the target jumps from the theme fallback to the artwork palette. Otherwise
    // the change snaps.
    val spec: AnimationSpec<Color> = if (!reduceMotion && !wasCached) tween(260) else snap()
    // Each Long slot is turned back into a Color, animated on its own, and packed again as a Long,
    // so every child below reads these animated values and not target.
    val colors = ArtworkPalette(
        animateColorAsState(Color(target.background.toULong()), spec, label = "tintBackground").value.value.toLong(),
        animateColorAsState(Color(target.wash.toULong()), spec, label = "tintWash").value.value.toLong(),
        animateColorAsState(Color(target.elevated.toULong()), spec, label = "tintElevated").value.value.toLong(),
        animateColorAsState(Color(target.accent.toULong()), spec, label = "tintAccent").value.value.toLong(),
        animateColorAsState(Color(target.onBackground.toULong()), spec, label = "tintOn").value.value.toLong(),
        animateColorAsState(Color(target.onBackgroundVariant.toULong()), spec, label = "tintOnVariant").value.value.toLong(),
        animateColorAsState(Color(target.divider.toULong()), spec, label = "tintDivider").value.value.toLong(),
    )
    // Only LikeStatus.LIKE counts as liked. Every other status shows the outline heart with the
    // default tint.
    val isLiked = likeStatus == LikeStatus.LIKE

    // The sleep-timer page renders inside the same MenuSheet, so the backdrop and animated colors
    // stay in place while the content swaps.
    MenuSheet(colors, coverUrl) {
        if (sleepTimerOpen) {
            // onBack clears the flag, which brings back the action rows. The timer choices and
            // "turn off" also call it after acting.
            SleepTimerSheet(colors, hasSleepTimer, onBack = { sleepTimerOpen = false })
        } else {
            TrackHeader(track, subtitleColor = Color(colors.onBackgroundVariant.toULong()))
            HorizontalDivider(thickness = 0.5.dp, color = Color(colors.divider.toULong()))
            if (showQueueActions) {
                MenuRow(
                    icon = Icons.Filled.PlayArrow,
                    label = stringResource(R.string.play_next),
                    subtitleColor = Color(colors.onBackgroundVariant.toULong()),
                    onClick = onPlayNext,
                )
                MenuRow(
                    icon = Icons.AutoMirrored.Filled.List,
                    label = stringResource(R.string.add_to_queue),
                    subtitleColor = Color(colors.onBackgroundVariant.toULong()),
                    onClick = onAddToQueue,
                )
            }
            // A null likeLabel is shown as an empty label rather than hiding the row.
            if (showLike) {
                MenuRow(
                    icon = if (isLiked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    label = likeLabel.orEmpty(),
                    iconTint = if (isLiked) Color(colors.accent.toULong()) else null,
                    subtitleColor = Color(colors.onBackgroundVariant.toULong()),
                    onClick = onToggleLike,
                )
            }
            if (showAddToPlaylist) {
                MenuRow(
                    icon = Icons.Filled.Add,
                    label = stringResource(R.string.add_to_playlist),
                    subtitle = subtitle,
                    subtitleColor = Color(colors.onBackgroundVariant.toULong()),
                    onClick = onAddToPlaylist,
                )
            }
            if (hasSleepTimer) {
                MenuRow(
                    icon = Icons.Filled.DateRange,
                    label = stringResource(R.string.sleep_timer),
                    subtitleColor = Color(colors.onBackgroundVariant.toULong()),
                    onClick = { sleepTimerOpen = true },
                )
            }
            // The caller's extra rows come last, below every built-in action, and are not shown
            // while the sleep-timer page is open.
            extraContent()
        }
    }
}

@Composable
fun MenuSheet(
    colors: ArtworkPalette,
    coverUrl: String?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The cap is 85% of the screen height in dp. For example, an 800 dp screen gives at most 680
    // dp, and taller content scrolls.
    val maxHeight = LocalConfiguration.current.screenHeightDp * 0.85f
    Box(modifier = Modifier.fillMaxWidth().clip(SheetShape)) {
        // matchParentSize makes the backdrop take the Box's size without adding to it, so the
        // sheet is sized by the column alone.
        ArtworkBackdrop(colors, coverUrl, Modifier.matchParentSize(), 0.75f, 160)
        Column(modifier = Modifier.fillMaxWidth().heightIn(max = maxHeight.dp)) {
            // Drag handle
            Box(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 4.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The handle uses onBackground at 35% alpha, so it follows the same tinted palette
                // as the text.
                Box(
                    modifier = Modifier
                        .size(34.dp, 4.dp)
                        .clip(CircleShape)
                        .background(Color(colors.onBackground.toULong()).copy(alpha = 0.35f)),
                )
            }
            // Only the content scrolls. The drag handle above stays fixed at the top of the sheet.
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                content()
            }
        }
    }
}

@Composable
fun formatDuration(): String? {
    // Reading deadline here makes produceState restart whenever a timer is armed, changed or
    // cleared.
    val deadline by PlayerTimer.deadline.collectAsState()
    // The initial value is read synchronously, so the first frame already shows the right time.
    // The loop refreshes once a second for as long as a deadline is set.
    val remaining by produceState(PlayerTimer.remainingMillis(), deadline) {
        value = PlayerTimer.remainingMillis()
        while (deadline != null) {
            delay(1000L)
            value = PlayerTimer.remainingMillis()
        }
    }
    // A null remaining time means no countdown. The caller then falls back to the after-song or
    // default status text.
    val ms = remaining ?: return null
    // Integer division truncates. For example, 125400 ms gives 125 s, which prints as 2:05, and
    // 999 ms prints as 0:00.
    val totalSec = ms / 1000
    val min = totalSec / 60
    val sec = totalSec % 60
    // Locale.ROOT keeps the digits and separator the same whatever the device locale is.
    return String.format(Locale.ROOT, "%d:%02d", min, sec)
}
