package app.music.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.Feed
import app.FollowStore
import c1.compose

/**
 * The open show's header item of the podcast list (ShowListContent, episode mode), as the source form
 * (PodcastShowList.kt) shows it: cover, title, subtitle, description, the follow button, then the playback-speed
 * chips (TrackCountItem kind 2) that hand a pick to [onSpeed] and mark it in [speed].
 */
@Suppress("UNUSED_PARAMETER")
class PodcastShowContent(
    val show: PodcastShow,
    val onSpeed: (Any?) -> Unit,
    val onOpen: (Any?) -> Unit,
    val isSearching: Boolean,
    val store: PodcastPreferences,
    val follows: MutableState<Set<String>>,
    val speed: MutableFloatState,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        compose(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                PodcastCoverCard(show.artwork, Modifier.size(200.dp).align(Alignment.CenterHorizontally))
                Text(show.title, fontSize = 26.sp, fontWeight = FontWeight.Bold)
                PodcastSubtitle(show)
                Text(show.description, color = SecondaryText, maxLines = 5)
                OutlinedButton(onClick = { app.action.l_2(FollowStore(store.prefs), Feed(show.feed), follows, 9).invoke() }) {
                    FollowButtonContent(show, follows).invoke(null, currentComposer, 0)
                }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(playbackSpeeds.size) { index ->
                        TrackCountItem(playbackSpeeds, onSpeed, false, 2, speed).invoke(this, index, currentComposer, 0)
                    }
                }
            }
        }
    }
}
