@file:Suppress("UNCHECKED_CAST")

package app.music.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c1.compose
import dev.magicapps.music_vk.R
import kotlinx.coroutines.CoroutineScope
import settings.AppSettings
import ads.pacing.AdManager

/** The home list LibraryContent draws: the same class as [LazyListContent]. */
typealias HomeListContent = LazyListContent

/** The track rows of the home list: the app's stream track. */
typealias StreamTrack2 = StreamTrack


/** A home list entry: the item scope, the composer and the change bits, drawing [body]. */
abstract class HomeItem : (Any?, Any?, Any?) -> Any? {
    @Composable abstract fun Body()
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer as Composer) { Body() }
        return Unit
    }
}

@Composable
private fun RowText(text: String, onClick: (() -> Unit)? = null) =
    Text(text, (if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).fillMaxWidth().padding(vertical = 8.dp))

private fun label(item: Any?): String = when (item) {
    is StreamTrack -> "${item.title} — ${item.artist}"
    is DevicePlaylist -> item.name
    is OfflineEntry -> "${item.title} — ${item.artist}"
    else -> item.toString()
}

/** The home list's top row: the app title, the ad-free pill, the settings button (opens settings) and, with a player, play/pause. */
class PlayerControlsItem(
    val settingsOpen: MutableState<*>, val player: AppSettings?, val context: Context, val selectedTab: MutableIntState,
    val scrollOffset: MutableLongState, val loading: MutableState<*>,
) : HomeItem() {
    @Composable override fun Body() = Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(context.getString(R.string.app_name), Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
        // The config's home button for the rewarded ad: the ad-free pill, offering the ad (AdLaunchAction kind 0, at HOME).
        if (AdManager.config.rewarded.homeButton) ListScreen.showAdFreePill(AdManager.adFreeRemainingMs(),
            if (AdManager.canShowRewarded) AdManager.config.rewarded.adFreeMin else null, { AdLaunchAction(player, context, 0).invoke() })
        if (player != null) IconButton({ if (player.isPlaying) player.pause() else player.play() }) {
            Icon(if (player.isPlaying) Icons.Rounded.Pause else Icons.Rounded.PlayArrow, context.getString(R.string.p_now_playing))
        }
        IconButton({ (settingsOpen as MutableState<Any?>).value = true }) { Icon(Icons.Rounded.Settings, context.getString(R.string.p_settings)) }
    }
}

/** The signed-in account's entry of the home tab: who is signed in. */
class ItemDetailsContent(
    val homeFeed: HomeViewModel, val player: AppSettings?, val downloadTasks: LinkedHashMap<*, *>, val downloads: ArrayList<*>,
    val queued: ArrayList<*>, val playQueue: List<*>, val queueIds: List<*>, val scope: CoroutineScope, val radio: RadioViewModel,
    val context: Context, val returnSection: MutableState<*>, val currentTrack: MutableState<*>, val selectedTags: MutableState<*>,
    val menuTrack: MutableState<*>, val menuOpen: MutableState<*>, val user: MutableState<*>, val error: MutableState<*>,
    val navigationStack: MutableState<*>,
) : HomeItem() {
    @Composable override fun Body() = RowText((user.value as? SignedInUser)?.userId ?: user.value?.toString().orEmpty())
}

/** The account page's section tiles, which open a section (ItemContent variant 2: the same captures in the same order). */
typealias StateItemContent = ItemContent

/**
 * Title rows: the first commit's ContentLambda, which has the same captures in the same order. Variant 3: the category
 * (genre) chips; variant 4: the favourites card, a tap on it flips the favourites view.
 */
typealias TitleContent = ContentLambda

/** A heading row (kind 2: the sign-in error text). */
class HeaderContent(val text: String, val kind: Int) : HomeItem() {
    @Composable override fun Body() = Text(text, Modifier.padding(vertical = 8.dp), color = MaterialTheme.colorScheme.error)
}

/** Kind 25: the empty favourites text; 26: the radio credit; 27: the saved login line: StringButtonContent's kinds. */
typealias EmptyContent = StringButtonContent

/**
 * The radio tab's head row (the station count, refresh) and its error row (the message, a tap loads again): the first
 * commit's StationSheetContent variants 0 and 1, which have the same captures in the same order.
 */
typealias MatchItemContent = StationSheetContent

/** The category (genre) a track id belongs to, from the id-to-genre map. */
object CategoryResolver {
    @JvmStatic fun resolve(id: String, categories: Map<*, *>): Genre? = categories[id] as Genre?
}

/** The categories in the order the category row shows them. */
object Category {
    @JvmField val all: List<Genre> = Genre.entries
}

private val progressRow = k1.f_2(0x70726f67, false, object : HomeItem() {
    @Composable override fun Body() = LinearProgressIndicator(Modifier.fillMaxWidth().padding(vertical = 8.dp))
})

/** The loading row of the home list. */
val ListScreen.progressItem: k1.f_2 get() = progressRow

/** One row of the home list: the item at the index (a track: title and artist); a tap plays it through the app's track tap, its button opens its menu. */
class ItemsContent(
    val items: List<*>, val downloads: ArrayList<*>, val player: AppSettings?, val playback: app.player2.PlayerState,
    val preferences: AppPreferences, val downloadTasks: LinkedHashMap<*, *>, val queued: ArrayList<*>, val playQueue: List<*>,
    val queueIds: List<*>, val user: MutableState<*>, val autoplay: MutableState<*>, val selectedIds: MutableState<*>,
    val menuTrack: MutableState<*>, val menuOpen: MutableState<*>, val scope: CoroutineScope, val context: Context,
    val storage: OfflineStorage, val repository: TrackRepository, val openPlaylistId: MutableState<*>, val openSection: MutableState<*>,
    val downloadFolder: MutableState<*>, val downloadFormat: MutableState<*>, val downloadProgress: MutableState<*>,
    val downloadError: MutableState<*>, val currentTrack: MutableState<*>, val selectedTags: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int]
        compose(composer as Composer) {
            if (item !is StreamTrack) return@compose RowText(label(item))
            val play = TrackPlayAction(player, playQueue, queueIds, queued, downloadTasks, downloads, currentTrack, selectedTags, 0)
            Row(Modifier.fillMaxWidth().clickable { play(item) }, verticalAlignment = Alignment.CenterVertically) {
                Text(label(item), Modifier.weight(1f).padding(vertical = 8.dp))
                IconButton({ PlayerActions.prepareTrackSelection(menuTrack, menuOpen, item) }) { Icon(Icons.Filled.MoreVert, null) }
            }
        }
        return Unit
    }
}

/** The key of a home list row: a track's id. */
class TrackIdKey : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (value as StreamTrack).id
}

/** The home tab's track tap: the same class as LibraryContent's TrackPlayAction (player, queue, ids, downloads, current, tags, kind). */
typealias ItemSelector = TrackPlayAction

/** The home tab's row binders (kinds 4, 5, 6): the same class as the form's StatePairSetter. */
typealias ItemBinder = StatePairSetter

/** Kind 2, the Songs heading's action: goes to the tab that lists the account's tracks (the account page, 2). */
class ActionBinder(val tab: MutableIntState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? { tab.intValue = 2; return Unit }
}

/**
 * The offline shuffle row's action: plays the complete saved tracks in random order through the app's track tap, with
 * the player's shuffle on.
 */
class ItemCollector(
    val queued: ArrayList<*>, val selectedTags: MutableState<*>, val downloadTasks: LinkedHashMap<*, *>, val downloads: ArrayList<*>,
    val player: AppSettings?, val context: Context,
) : () -> Any? {
    override fun invoke(): Any? {
        val tracks = savedTracks(downloads, OfflineStorage(context))
        if (tracks.isEmpty() || player == null) return Unit
        player.shuffleModeEnabled = true
        return TrackPlayAction(player, tracks, emptyList<Any?>(), queued, downloadTasks, downloads, selectedTags, selectedTags, 0)(tracks.random())
    }
}

/** Whether a track can be played: it has a stream address, or it is downloaded. */
fun FilterHelper.isPlayable(queued: ArrayList<*>, downloads: ArrayList<*>, downloadTasks: LinkedHashMap<*, *>, track: StreamTrack): Boolean =
    track.url.isNotEmpty() || track in downloads || track.id in downloads

/** The item scope of rows drawn inside one list item: they fill no parent of their own. */
private object OutsideListScope : androidx.compose.foundation.lazy.LazyItemScope {
    override fun Modifier.fillParentMaxSize(fraction: Float) = this
    override fun Modifier.fillParentMaxWidth(fraction: Float) = this
    override fun Modifier.fillParentMaxHeight(fraction: Float) = this
}

/**
 * The popular shelf's item that LibraryHost builds while signed in; the home tab draws it under the search bar. LibraryHost
 * builds a new item on each of its passes, so only the reader recomposes (not a static local, which would recompose all
 * of the library under it).
 */
val LocalPopularShelf = compositionLocalOf<PlaylistItemContent?> { null }

/**
 * The home tab's body: the search bar ([searchBar]), the popular shelf, the section tiles (SourceTabs), the downloads
 * entry with the count of saved tracks (opens that section), the offline shuffle row, then the playlists, the playable
 * tracks, the recent items and the saved tracks (each opens the downloads section), each under its title when it has any;
 * a playlist opens by its id.
 */
fun ListScreen.homeContent(
    playlists: List<*>, playable: List<*>, queued: List<*>, selectedTags: List<*>, recent: List<*>, shown: List<*>,
    titles: Map<*, *>, sorted: List<*>, offline: List<*>, hasPlayer: Boolean, onSelect: Function1<*, *>,
    onMenu: Function1<*, *>, onOpen: Function1<*, *>, onOpenSection: Function1<*, *>, onToggleView: Function0<*>,
    onShowTracks: Function0<*>, collect: Function0<*>, searchBar: k1.f_2, composer: Composer, changed: Int,
) = compose(composer) {
    Column(Modifier.fillMaxWidth()) {
        searchBar.invoke(composer, 0)
        // Its own group, as a list item's: the item content keeps its remembered slots in order.
        LocalPopularShelf.current?.let { shelf -> key("popular-shelf") { shelf(OutsideListScope, currentComposer, 0) } }
        // The section tiles: each opens its section (downloads, local music, playlists).
        ListScreen.SourceTabs { (onOpenSection as (Any?) -> Any?)(it) }
        @Composable fun Section(title: Int, items: List<*>, onClick: (Any?) -> Unit) {
            if (items.isEmpty()) return
            TextButton({ if (title == R.string.p_songs) onShowTracks() }) { Text(androidx.compose.ui.res.stringResource(title)) }
            for (item in items) RowText(titles[item]?.toString() ?: label(item)) { onClick(item) }
        }
        DownloadsHeaderItem(offline.size, ArrayList(offline.filterIsInstance<StreamTrack>()), playable.filterIsInstance<StreamTrack>(),
            onOpenSection as (Int) -> Unit)(OutsideListScope)
        if (offline.isNotEmpty()) HomeShuffleItemContent(ArrayList(offline), queued, true) { collect() }(OutsideListScope)
        Section(R.string.p_playlists, playlists) { (onOpen as (Any?) -> Any?)((it as PlaylistSummary).id) }
        Section(R.string.p_songs, playable) { (onSelect as (Any?) -> Any?)(it) }
        Section(R.string.p_library, shown) { (onMenu as (Any?) -> Any?)(it) }
        Section(R.string.downloads, offline) { (onOpenSection as (Any?) -> Any?)(LibrarySection.DOWNLOADS) }
    }
}

/** The download tab's body (the 31-state shape the home list names SectionContent): the queued, then the downloaded items. */
class SectionTabContent(
    val queued: ArrayList<*>, val albums: AlbumRepository, val scope: CoroutineScope, val repository: TrackRepository,
    val accounts: AccountManager, val context: Context, val player: AppSettings?, val downloadTasks: LinkedHashMap<*, *>,
    val downloads: ArrayList<*>, val playQueue: List<*>, val queueIds: List<*>, val storage: OfflineStorage,
    val returnSection: MutableState<*>, val search: SearchViewModel, val searchQuery: MutableState<*>, val searchOpen: MutableState<*>,
    val editable: Boolean, val albumSelection: MutableState<*>, val user: MutableState<*>, val selectedTags: MutableState<*>,
    val currentTrack: MutableState<*>, val recentQuery: MutableState<*>, val artistSelection: MutableState<*>,
    val error: MutableState<*>, val menuTrack: MutableState<*>, val menuOpen: MutableState<*>, val downloadFolder: MutableState<*>,
    val downloadFormat: MutableState<*>, val downloadProgress: MutableState<*>, val downloadError: MutableState<*>,
    val navigationStack: MutableState<*>,
) : HomeItem() {
    @Composable override fun Body() = Column(Modifier.fillMaxWidth()) {
        // A complete saved copy plays on a tap through the app's track tap; its button opens its menu.
        val saved = savedTracks(downloads, storage)
        val play = TrackPlayAction(player, saved, emptyList<Any?>(), queued, downloadTasks, downloads, currentTrack, selectedTags, 0)
        for (item in queued + downloads) {
            val track = (item as? OfflineEntry)?.let { entry -> saved.firstOrNull { it.id == "offline:" + entry.key } } ?: item as? StreamTrack
            if (track == null) { RowText(label(item)); continue }
            Row(Modifier.fillMaxWidth().clickable { play(track) }, verticalAlignment = Alignment.CenterVertically) {
                Text(label(item), Modifier.weight(1f).padding(vertical = 8.dp))
                IconButton({ PlayerActions.prepareTrackSelection(menuTrack, menuOpen, track) }) { Icon(Icons.Filled.MoreVert, null) }
            }
        }
    }
}

/**
 * The account page's status rows: the first commit's SectionContent, which has the same captures in the same order.
 * Variant 1: the favourites and all-music chips and, while signed in, the refresh button; variant 2: the connect card.
 */
typealias StatusContent = SectionContent

/** The home tab's edit button (app.playlist.ComposeLambda kind 4's text button): enabled while [disabled] holds false; a tap runs StatePairAction(other, key, 6). */
class EditButtonContent(val key: MutableState<*>, val other: MutableState<*>, val disabled: MutableState<*>, val context: Context) : HomeItem() {
    @Composable override fun Body() = TextButton(StatePairAction(other, key, 6), enabled = disabled.value != true) {
        ContextContent(context, 28)(androidx.compose.runtime.currentComposer, 0)
    }
}
