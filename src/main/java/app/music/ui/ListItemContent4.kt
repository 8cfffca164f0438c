/*
 * Stores the arguments of one of two header layouts in shared, loosely typed fields, then rebuilds
 * the typed values when composed inside a lazy list. Each constructor fixes kind and fills every
 * field, and invoke casts the fields back according to that kind, so what a field means depends on
 * which constructor ran. The downloads branch draws a back button, a title, an optional track
 * count and an action button. The podcast branch draws the cover, the text, play and store
 * buttons, and a row of speed options.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.magicapps.music_vk.R

/**
 * List header item: the downloads / local music header (kind 0) or a podcast page header (kind 1).
 */
class ListItemContent4 {

    /**
     * Chooses the branch in invoke. Only the downloads constructor sets 0 and only the podcast
     * constructor sets 1. Any value other than 0 takes the podcast branch.
     */
    private val kind: Int
    /**
     * The back callback for kind 0, or the PodcastShow for kind 1. Fields typed Any are read back
     * with casts, so a value of the wrong type only shows up when invoke runs or later.
     */
    private val headerActionOrShow: Any
    private val contextOrSpeedChange: Any
    private val tracksOrPlay: Any
    /**
     * For kind 0, true means local music: it picks the title and allows the count and the action
     * button. For kind 1 it gates the play button.
     */
    private val localOrPlayable: Boolean
    private val busyStateOrStore: Any
    /**
     * The one field with the same type in both kinds. It is the downloaded-list flag for kind 0,
     * and the show state shared by the store action and its label for kind 1.
     */
    private val flagState: androidx.compose.runtime.MutableState<Boolean>
    /**
     * A MutableIntState handed to HeaderAction for kind 0, or the speed state given to the speed
     * options for kind 1.
     */
    private val counterOrSpeedState: Any

    /**
     * The podcast form. Its parameters come in a different order from the fields, so each value is
     * assigned to the exact slot that the kind 1 branch casts back.
     */
    constructor(
        show: PodcastShow,
        onSpeedChange: (Float) -> Unit,
        onPlay: (PodcastShow) -> Unit,
        playable: Boolean,
        store: PodcastStore,
        showState: MutableState<Boolean>,
        speedState: MutableFloatState,
    ) {
        kind = 1
        headerActionOrShow = show
        contextOrSpeedChange = onSpeedChange
        tracksOrPlay = onPlay
        localOrPlayable = playable
        busyStateOrStore = store
        flagState = showState
        counterOrSpeedState = speedState
    }

    /**
     * The downloads form. Here context fills the slot the podcast form uses for onSpeedChange, and
     * tracks fills the one used for onPlay. The kind 0 branch must read them in this same pairing.
     */
    constructor(
        onBack: () -> Unit,
        isLocal: Boolean,
        context: Context,
        tracks: List<*>,
        listState: MutableState<Boolean>,
        counterState: MutableIntState,
        busyState: MutableState<Boolean>,
    ) {
        kind = 0
        headerActionOrShow = onBack
        localOrPlayable = isLocal
        contextOrSpeedChange = context
        tracksOrPlay = tracks
        flagState = listState
        counterOrSpeedState = counterState
        busyStateOrStore = busyState
    }

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onBack = headerActionOrShow as () -> Unit
                val context = contextOrSpeedChange as Context
                val downloadedTracks = tracksOrPlay as List<*>
                val downloadedListState = flagState
                val counterState = counterOrSpeedState as MutableIntState
                @Suppress("UNCHECKED_CAST")
                val busyState = busyStateOrStore as MutableState<Boolean>
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    IconButton(onClick = onBack) {
                        IconContent(context, 6)()
                    }
                    Column(
                        modifier = Modifier.weight(1f).padding(start = 4.dp)
                    ) {
                        val titleResId = if (localOrPlayable) R.string.p_local_music else R.string.p_downloads
                        Text(
                            text = context.getString(titleResId),
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1
                        )
                        // The subtitle needs local mode, the list flag set, and at least one
                        // track. For example, 3 tracks pick the plural form for 3, while an empty
                        // list shows only the title.
                        if (localOrPlayable && downloadedListState.value && downloadedTracks.isNotEmpty()) {
                            Text(
                                text = context.resources.getQuantityString(
                                    R.plurals.p_track_count,
                                    downloadedTracks.size,
                                    downloadedTracks.size
                                ),
                                color = SecondaryTextColor,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                    // Same two conditions as the subtitle, but without the track count, so the
                    // button also appears for an empty list. It is disabled while busyState is
                    // true.
                    if (localOrPlayable && downloadedListState.value) {
                        IconButton(
                            onClick = HeaderAction(counterState, 0),
                            enabled = !busyState.value
                        ) {
                            IconContent(context, 4)()
                        }
                    }
                }
            }
            else -> {
                val show = headerActionOrShow as PodcastShow
                @Suppress("UNCHECKED_CAST")
                val onSpeedChange = contextOrSpeedChange as (Float) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onPlay = tracksOrPlay as (PodcastShow) -> Unit
                val store = busyStateOrStore as PodcastStore
                val speedState = counterOrSpeedState as MutableFloatState
                Column(
                    verticalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    PodcastCoverCard(show.artwork, Modifier.size(200.dp).align(Alignment.CenterHorizontally))
                    Text(
                        text = show.title,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold
                    )
                    PodcastSubtitle(show)
                    // Long descriptions are cut to five lines and end with an ellipsis.
                    Text(
                        text = show.description,
                        color = SecondaryTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 5
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Playing needs the playable flag and at least one episode. With zero
                        // episodes the button is still shown, but disabled.
                        Button(
                            onClick = PodcastPlayAction(show, onPlay),
                            enabled = localOrPlayable && show.episodes.isNotEmpty(),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AccentColor,
                                contentColor = Color.Black
                            ),
                            content = OnboardingScreens.podcastPlayButtonContent
                        )
                        // The store action and its label both receive show and flagState.
                        OutlinedButton(
                            onClick = PodcastStoreAction(store, show, flagState, 9),
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = AccentColor.copy(alpha = 0.18f),
                                contentColor = AccentColor
                            )
                        ) {
                            PodcastStoreButtonLabel(show, flagState)()
                        }
                    }
                    Text(
                        text = stringResource(R.string.podcast_speed),
                        fontWeight = FontWeight.Bold
                    )
                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        content = SpeedOptionItems(onSpeedChange, 22, speedState)
                    )
                }
            }
        }
    }
}
