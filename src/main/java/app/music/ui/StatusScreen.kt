package app.music.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState

/** The root screen once the prompt is done: the library, opened on the section the user chose. */
object StatusScreen {
    /** The library's first tab for each section key of the prompt. */
    private val tabs = listOf("music", "radio", "podcasts")

    /** Shows the library ([section] is the key of the section to open on; [fresh] is right after onboarding). */
    fun StatusContent(section: String, fresh: Boolean, composer: Composer, changed: Int) = c1.compose(composer) {
        LibraryHost(tabs.indexOf(section).coerceAtLeast(0))
    }

    /** Holds the library's state and collaborators and draws LibraryContent with them. */
    @Composable
    private fun LibraryHost(firstTab: Int) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val app = remember { LibraryCollaborators(context.applicationContext) }
        val s = remember { LibraryStates(firstTab, app.preferences) }
        Box(Modifier.fillMaxSize()) {
            val content = LibraryContent(
                s.backdrop, s.list, s.selectedTab, app.player, context, s.settingsOpen, app.navItems, app.tracks, app.downloadTasks,
                app.downloads, app.queuedDownloads, app.recentItems, app.itemCache, app.offlineItems, app.playQueue, app.queueIds,
                s.openPlaylistId, s.openSection, app.searchModel, s.searchQuery, s.searchOpen, app.homeFeed, scope, app.radioModel,
                s.returnSection, false, s.lastSection, app.albumRepository, app.trackRepository, app.accountManager,
                app.downloadManager, s.homeState, app.playback, app.preferences, this, LocalDensity.current, s.signedInUser,
                s.autoplay, s.caching, s.signingIn, s.statusMessage, s.signInError, app.searchEngine, app.playlistStore,
                s.currentTrackId, s.selectedTags, s.menuTrack, s.menuOpen, s.userPlaylists, app.playlistRepository,
                app.playlistTracks, s.openPlaylist, s.playlists, s.playlistTrackMenu, s.downloadFolder, s.downloadFormat,
                s.downloadProgress, s.downloadError, s.selectedIds, s.navigationStack, s.listScrollOffset, s.homeLoading,
                s.homeError, s.recentQuery, s.sortMode, s.filterMode, s.pendingDeletion, s.pagerPage, s.refreshing,
                s.albumSelection, s.artistSelection, s.sheetState, s.dialogState, s.snackbarMessage, s.bottomBarHeight,
                s.showUpdateBanner, { app.player?.let { if (it.isPlaying) it.pause() else it.play() } },
            )
            CompositionLocalProvider(LayoutLocals.bottomPadding() provides s.bottomBarHeight.value) {
                @Suppress("UNCHECKED_CAST")
                (composableLambda(currentComposer, CONTENT_KEY, true, content) as @Composable () -> Unit)()
            }
        }
    }

    private const val CONTENT_KEY = 0x4c69_6272
}

/** The library's state holders, kept for as long as the library is shown. */
internal class LibraryStates(firstTab: Int, preferences: AppPreferences) {
    val backdrop = HazeState()
    val list = androidx.compose.foundation.lazy.LazyListState()
    val selectedTab = mutableIntStateOf(firstTab)
    val settingsOpen = mutableStateOf(false)
    val openPlaylistId = mutableStateOf<String?>(null)
    val openSection = mutableStateOf<LibrarySection?>(null)
    val searchQuery = mutableStateOf("")
    val searchOpen = mutableStateOf(false)
    val returnSection = mutableStateOf<Any?>(null)
    val lastSection = mutableStateOf<Any?>(null)
    val homeState = mutableStateOf<Any?>(null)
    val signedInUser = mutableStateOf<SignedInUser?>(null)
    val autoplay = mutableStateOf(preferences.prefs.getBoolean(PreferenceToggle.AUTOPLAY, true))
    val caching = mutableStateOf(preferences.prefs.getBoolean(PreferenceToggle.CACHING, true))
    val signingIn = mutableStateOf(false)
    val statusMessage = mutableStateOf<Any?>(null)
    val signInError = mutableStateOf<String?>(null)
    val currentTrackId = mutableStateOf<Any?>(null)
    val selectedTags = mutableStateOf<List<Any?>>(emptyList())
    val menuTrack = mutableStateOf<Any?>(null)
    val menuOpen = mutableStateOf<Any?>(false)
    val userPlaylists = mutableStateOf<List<UserPlaylist>>(emptyList())
    val openPlaylist = mutableStateOf<PlaylistDetails?>(null)
    val playlists = mutableStateOf<List<Any?>>(emptyList())
    val playlistTrackMenu = mutableStateOf<Any?>(null)
    val downloadFolder = mutableStateOf<String?>(null)
    val downloadFormat = mutableStateOf<String?>(null)
    val downloadProgress = mutableStateOf<Any?>(null)
    val downloadError = mutableStateOf<Any?>(null)
    val selectedIds = mutableStateOf<Set<Any?>>(preferences.favourites.toSet())
    val navigationStack = mutableStateOf<Any?>(null)
    val listScrollOffset = mutableLongStateOf(0L)
    val homeLoading = mutableStateOf<Any?>(false)
    val homeError = mutableStateOf<Any?>(emptyList<Any?>())
    val recentQuery = mutableStateOf<Any?>(emptyList<Any?>())
    val sortMode = mutableStateOf<Any?>(emptyList<Any?>())
    val filterMode = mutableStateOf<Any?>(null)
    val pendingDeletion = mutableStateOf<Any?>(null)
    val pagerPage = mutableIntStateOf(0)
    val refreshing = mutableStateOf<Any?>(false)
    val albumSelection = mutableStateOf<Any?>(null)
    val artistSelection = mutableStateOf<Any?>(null)
    val sheetState = mutableStateOf<Any?>(emptyMap<Any?, Any?>())
    val dialogState = mutableStateOf<Any?>(null)
    val snackbarMessage = mutableStateOf<Any?>(null)
    val bottomBarHeight = mutableStateOf<Dp>(0.dp)
    val showUpdateBanner = mutableStateOf(nc.e_2.h().f.d.isNotEmpty())
}
