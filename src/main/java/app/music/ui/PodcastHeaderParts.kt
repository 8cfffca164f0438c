package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.Feed
import dev.magicapps.music_vk.R

/** The store of followed shows, as ListItemContent4 names it. */
typealias PodcastStore = app.FollowStore


/** A list header's icons: kind 4 reloads, any other kind goes back. */
class IconContent(val context: Context, val kind: Int) {
    @Composable
    operator fun invoke() {
        if (kind == 4) Icon(Icons.Rounded.Refresh, null) else Icon(Icons.AutoMirrored.Rounded.ArrowBack, context.getString(R.string.p_back))
    }
}

/** Kind 0 counts a reload of the list up by one. */
class HeaderAction(val counter: MutableIntState, val kind: Int) : () -> Unit {
    override fun invoke() { counter.intValue += 1 }
}

fun PodcastPlayAction(show: PodcastShow, onPlay: (PodcastShow) -> Unit): () -> Unit = { onPlay(show) }

/** Follows or unfollows the show (ActionRunnable case 9 with kind 9). */
fun PodcastStoreAction(store: PodcastStore, show: PodcastShow, followed: MutableState<*>, kind: Int): () -> Unit =
    { app.action.l_2(store, Feed(show.feed), followed, kind).invoke() }

/** The follow button's label (FollowButtonContent of the show). */
typealias PodcastStoreButtonLabel = FollowButtonContent

@Composable
operator fun FollowButtonContent.invoke() { invoke(null, currentComposer, 0) }

val OnboardingScreens.podcastPlayButtonContent: @Composable RowScope.() -> Unit
    get() = { Icon(Icons.Rounded.PlayArrow, null); Text(stringResource(R.string.podcast_play)) }

/** The playback speeds as chips (kind 22): the chosen one is [speed]; a pick goes to [onSpeedChange]. */
class SpeedOptionItems(val onSpeedChange: (Float) -> Unit, val kind: Int, val speed: MutableFloatState) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(playbackSpeeds) { option ->
            ToggleChip(speed.floatValue == option, { speed.floatValue = option; onSpeedChange(option) }, option.formatSpeed())
        }
    }
}
