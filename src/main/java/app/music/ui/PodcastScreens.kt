/*
 * Renders the podcast screens of the music UI in Jetpack Compose: a library section, a player
 * screen, a playback speed picker and the labels they use. The library section shows each entry of
 * sync.playlists as a cover card in a horizontal row, or a tappable empty-state card when the list
 * is empty. PodcastPlayerScreen holds the open show, the open episode, two toggles and a local
 * speed in remembered state. It passes those holders and every playback callback to
 * ShowListContent inside one LazyColumn item. Speed options come from playbackSpeeds and are shown
 * through formatSpeed, and a chosen speed leaves through an onSpeed callback.
 */
package app.music.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.music.icons.AppIcons
import app.music.ui.GradientPalette.accentColor2
import app.music.ui.GradientPalette.accentColor4
import app.music.ui.GradientPalette.accentColor9
import coil.compose.AsyncImage
import dev.magicapps.music_vk.R

/**
 * The speed menu offers these options in this order, and 1f counts as normal speed, which the
 * panel draws with no background and a dimmer label.
 */
internal val playbackSpeeds = listOf(0.75f, 1f, 1.25f, 1.5f, 2f)

/**
 * Stacks a gradient, a centered podcast icon and the artwork in a card with 22dp rounded corners,
 * and the caller's modifier sets its size.
 */
@Composable
internal fun PodcastCoverCard(artwork: String?, modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(22.dp))
            .background(
                Brush.linearGradient(
                    VisualizerMode.SUNSET.paletteFor(),
                ),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Placeholder icon stays visible until the artwork has loaded over it.
        Icon(imageVector = AppIcons.Podcast, contentDescription = null, modifier = Modifier.size(44.dp))
        // Declared after the icon so the Box draws it on top, and Crop fills the whole card by
        // cutting off any overflow instead of letterboxing.
        AsyncImage(
            model = artwork,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * A 170dp-wide clickable column whose square cover matches its width, with the title capped at two
 * ellipsized lines so items in a row stay a bounded height.
 */
@Composable
internal fun PodcastListItem(show: PodcastShow, onClick: () -> Unit) {
    Column(
        modifier = Modifier.width(170.dp).clickable(onClick = onClick),
    ) {
        PodcastCoverCard(artwork = show.artwork, modifier = Modifier.size(170.dp))
        Text(
            text = show.title,
            modifier = Modifier.padding(top = 10.dp),
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * The label uses accentColor4 whether or not the chip is selected, and only the selected container
 * gets that accent at 18% alpha.
 */
@Composable
internal fun ToggleChip(checked: Boolean, onClick: () -> Unit, label: String) {
    FilterChip(
        selected = checked,
        onClick = onClick,
        label = { Text(label, color = accentColor4.asColor) },
        colors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = accentColor4.asColor.copy(alpha = 0.18f),
            selectedLabelColor = accentColor4.asColor,
        ),
    )
}

/**
 * Both the link button in the header and the empty-state card call onOpen, so either one leads to
 * the same place.
 */
@Composable
internal fun PodcastLibraryContent(
    sync: LibrarySync,
    onShow: (PodcastShow) -> Unit,
    onOpen: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.podcast_title),
                modifier = Modifier.weight(1f),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
            )
            IconButton(
                onClick = onOpen,
                content = { StreamingIcon(StreamingArt.LINK, accentColor4.asColor, style = bodyTextStyle) },
            )
        }
        Text(stringResource(R.string.podcast_hint), color = accentColor9.asColor)
        // An empty playlist list shows the empty-state card instead of an empty row.
        if (sync.playlists.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                // Each item's click hands its own show to onShow.
                items(sync.playlists) { show -> PodcastListItem(show = show, onClick = { onShow(show) }) }
            }
        } else {
            // Passing onClick to Surface makes the whole empty-state card tappable.
            Surface(
                onClick = onOpen,
                shape = RoundedCornerShape(22.dp),
                color = accentColor2.asColor,
            ) {
                PodcastEmptyState(sync = sync)
            }
        }
    }
}

/**
 * Builds the category name, then appends the explicit marker after " · ", so a comedy show with
 * one explicit episode reads as the comedy string, " · ", then the explicit string.
 */
@Composable
internal fun PodcastSubtitle(show: PodcastShow) {
    val card = PodcastFeeds.findFeed(show.feed)
    // A feed missing from PodcastFeeds, or one with no category, leaves the label empty.
    var label = card?.category?.let { category -> categoryName(category) } ?: ""
    // The checks short-circuit, so episodes are scanned only when the show is not explicit and the
    // feed is not marked adult, and a null card counts as not adult.
    if (show.explicit || card?.adult == true || show.episodes.any { episode -> (episode as PodcastEpisode).explicit }) {
        val explicitLabel = stringResource(R.string.podcast_explicit)
        label = if (label.isEmpty()) explicitLabel else "$label · $explicitLabel"
    }
    Text(label, color = accentColor4.asColor, style = MaterialTheme.typography.labelSmall)
}

@Composable
internal fun PodcastPlayerScreen(
    sync: LibrarySync,
    store: PodcastPreferences,
    selected: String?,
    playing: Boolean,
    playingEpisode: String,
    buffering: Boolean,
    onPlay: (PodcastEpisode) -> Unit,
    onMenu: (PodcastEpisode) -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onSpeed: (Float) -> Unit,
    positions: MutableMap<String, Int>,
    onSeek: (Int) -> Unit,
    onQuit: () -> Unit,
) {
    // Keyed on selected, so a new selected value from the caller resets the open show, while
    // configuration changes keep it, and null means no show is open.
    var currentId by rememberSaveable(selected) { mutableStateOf(selected) }
    // Seeded once from store.follows with plain remember, so it is not saved across recreation and
    // is shared by reference with ShowListContent.
    val shows = remember { mutableStateOf(store.follows) }
    val showExplicit = rememberSaveable { mutableStateOf(false) }
    val showSpeed = rememberSaveable { mutableStateOf(false) }
    val openEpisode = rememberSaveable { mutableStateOf<String?>(null) }
    // This speed is separate from PlaybackSpeedPanel's own speed state, and both start from
    // store.speed.
    val localSpeed = remember { mutableFloatStateOf(store.speed) }
    // Resolved again on every recomposition by matching the feed, and it is null when nothing is
    // open or the id is absent from sync.playlists.
    val show = sync.playlists.firstOrNull { candidate -> candidate.feed == currentId }

    // Active only while a show is open, so back first closes the show and its open episode, and
    // otherwise falls through to outer back handlers.
    BackHandler(enabled = currentId != null) {
        currentId = null
        openEpisode.value = null
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().statusBarsPadding(),
        contentPadding = PaddingValues(
            start = 20.dp,
            top = 20.dp,
            end = 20.dp,
            bottom = 20.dp + LocalBottomInset.current,
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item {
            // The state holders go by reference so ShowListContent can read and write them, while
            // currentId is a delegated var and needs the value plus a setter.
            ShowListContent(
                sync = sync,
                show = show,
                currentId = currentId,
                setCurrentId = { currentId = it },
                openEpisode = openEpisode,
                store = store,
                shows = shows,
                showExplicit = showExplicit,
                showSpeed = showSpeed,
                localSpeed = localSpeed,
                playing = playing,
                playingEpisode = playingEpisode,
                buffering = buffering,
                positions = positions,
                onSpeed = onSpeed,
                onPlay = onPlay,
                onMenu = onMenu,
                onBack = onBack,
                onRetry = onRetry,
                onSeek = onSeek,
                onQuit = onQuit,
            )
        }
    }
}

@Composable
internal fun PlaybackSpeedPanel(store: PodcastPreferences, onSpeed: (Float) -> Unit) {
    // Plain remember, so the open menu and the shown speed reset when the panel leaves
    // composition.
    val showing = remember { mutableStateOf(false) }
    val speed = remember { mutableFloatStateOf(store.speed) }
    val label = stringResource(R.string.podcast_speed)
    Box {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(if (speed.floatValue == 1f) Color.Transparent else Color.White.copy(alpha = 0.2f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { showing.value = true }
                .semantics { contentDescription = "$label ${speed.floatValue.formatSpeed()}" }
                .testTag("podcast-speed"),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = speed.floatValue.formatSpeed(),
                color = Color.White.copy(alpha = if (speed.floatValue == 1f) 0.75f else 1f),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        DropdownMenu(expanded = showing.value, onDismissRequest = { showing.value = false }) {
            // Choosing an option updates the displayed speed, reports it through onSpeed and
            // closes the menu, in that order.
            playbackSpeeds.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option.formatSpeed()) },
                    onClick = {
                        speed.floatValue = option
                        onSpeed(option)
                        showing.value = false
                    },
                )
            }
        }
    }
}

/**
 * A when expression maps each category to its string resource, and it must be composable because
 * stringResource is.
 */
@Composable
internal fun categoryName(category: PodcastCategory): String = when (category) {
    PodcastCategory.COMEDY -> stringResource(R.string.podcast_comedy)
    PodcastCategory.SCIENCE -> stringResource(R.string.podcast_science)
    PodcastCategory.STORIES -> stringResource(R.string.podcast_stories)
    PodcastCategory.LIFESTYLE -> stringResource(R.string.podcast_lifestyle)
    PodcastCategory.TECHNOLOGY -> stringResource(R.string.podcast_technology)
    PodcastCategory.NEWS -> stringResource(R.string.podcast_news)
    PodcastCategory.HISTORY -> stringResource(R.string.podcast_history)
    PodcastCategory.BUSINESS -> stringResource(R.string.podcast_business)
    PodcastCategory.CULTURE -> stringResource(R.string.podcast_culture)
    PodcastCategory.TRUE_CRIME -> stringResource(R.string.podcast_true_crime)
}

/**
 * Whole values drop the decimals, so 2f gives "2×", while 1.25f gives "1.25×". For 0.75f, toInt
 * truncates to 0, 0f is not equal to 0.75f, and the result is "0.75×".
 */
internal fun Float.formatSpeed(): String {
    val whole = toInt()
    return if (this == whole.toFloat()) "$whole×" else "$this×"
}
