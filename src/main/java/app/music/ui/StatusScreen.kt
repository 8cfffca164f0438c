package app.music.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import app.player2.PlayerState
import app.player2.Position
import app.support.rememberPlayerState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import kotlinx.coroutines.launch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccountCircle
import androidx.compose.material.icons.rounded.LibraryMusic
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.material.icons.rounded.Podcasts
import androidx.compose.material.icons.rounded.Radio
import androidx.media3.session.MediaController
import app.autoplay.ui.PlayerSheet
import app.gesture.TabItemData
import dev.magicapps.music_vk.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import app.sleep.PlayerTimer
import app.action.DispatchLambda as EffectLambda
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.playlist.RequestCoroutine
import app.playlist.recordRecentIds
import app.music.session.Account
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
import app.music.ui.OnboardingScreens.loadDownloads


/** The root screen once the prompt is done: the library, opened on the section the user chose. */
object StatusScreen {
    /** The library's first tab for each section key of the prompt (the podcast page is the last tab). */
    private val tabs = mapOf("music" to 0, "radio" to 1, "podcasts" to 4)

    /** Shows the library ([section] is the key of the section to open on; [fresh] is right after onboarding). */
    fun StatusContent(section: String, fresh: Boolean, composer: Composer, changed: Int) = c1.compose(composer) {
        LibraryHost(tabs[section] ?: 0)
    }

    /** Holds the library's state and collaborators and draws LibraryContent with them. */
    @Composable
    private fun LibraryHost(firstTab: Int) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val app = remember { LibraryCollaborators(context.applicationContext) }
        val s = remember { LibraryStates(firstTab, app) }
        LaunchedEffect(app) { reloadPlaylists(app.playlistRepository, s.playlists) }
        val openId = s.openPlaylistId.value
        val tracksChanged = remember { mutableStateOf(false) }
        LaunchedEffect(openId, tracksChanged.value) {
            s.openPlaylist.value = if (openId == null) null else withContext(Dispatchers.IO) { app.playlistRepository.getPlaylist(openId) }
            // The device's audio, for the playlist's local tracks (LambdaTask kind 0 scans it when the permission is granted).
            if (openId != null) LambdaTask(context, scope, s.localTracks, s.recentlyAdded, 0)()
        }
        val controller = s.controller.value
        // The controller connects to the playback service (DispatchLambda kind 25); its errors go to PlayerErrorListener (kind 24).
        DisposableEffect(context) { EffectLambda(context, 25, s.controller)(this) as DisposableEffectResult }
        DisposableEffect(controller) { EffectLambda(controller, 24, context)(this) as DisposableEffectResult }
        // The sleep timer pauses this player.
        LaunchedEffect(controller) { PlayerTimer.player = controller }
        // The offline account's downloads, polled while the screen is started, are the lists the downloads page shows.
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        LaunchedEffect(s.signedInUser.value) {
            s.offlineAccount.value = s.signedInUser.value?.let { OfflineAccount(it.userId) }
            OfflineAccountLoader(context, lifecycle, s.offlineRows, s.offlineTracks, s.offlineError, s.offlineAccount, app.downloadManager, app.trackRepository)(this)
        }
        app.downloads.apply { clear(); addAll(s.offlineRows.value) }
        app.offlineItems.apply { clear(); addAll(s.offlineTracks.value) }
        // The radio tab loads its stations the first time it opens (MatchItemContent's refresh and retry load them again).
        LaunchedEffect(s.selectedTab.intValue == 1) {
            if (s.selectedTab.intValue == 1 && (s.recentQuery.value as List<*>).isEmpty()) {
                ScreenContentAction(scope, s.dialogState, context, app.trackRepository, s.snackbarMessage, s.sheetState, s.recentQuery, 0).invoke()
            }
        }
        // The account's tracks, loaded again by the account page's refresh (StateAction kind 1 counts pagerPage up).
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(s.signedInUser.value, s.pagerPage.intValue) {
            TrackLoadJob(app.trackRepository, context, s.signedInUser, s.vkTracks, s.signInError, s.refreshing as MutableState<Boolean>, s.signedInUser, app.downloadManager).loadSession()
        }
        // The account page's favourites view lists the account's tracks that are favourites.
        app.recentItems.apply { clear(); addAll(s.vkTracks.value.filter { it.id in s.selectedIds.value }) }
        // The popular shelf: RetryingSessionHandler loads audio.getPopular for the session account through ActionLambda
        // kind 1 (SuspendTask3 kind 8, also its retry) whenever the account changes; an expired session is cleared.
        val shelf = remember {
            RetryingSessionHandler(ItemActions { it }, { withContext(Dispatchers.IO, RequestCoroutine(it as Account, VkApiClient.api, "audio.getPopular", emptyMap())) }) {
                app.accountManager.clearIfMatches(it as Account)
            }
        }
        LaunchedEffect(s.signedInUser.value) { if (s.signedInUser.value != null) ActionLambda(scope, shelf, context, s.signedInUser, s.signInError).invoke() }
        // The search page: its tabs read the library's tracks (the account's, the saved copies and the device's), the
        // stations and the podcast shows; Save offline runs TrackClickHandler2 mode 0, sign in the settings' SignInAction,
        // and a show opens on the podcast tab.
        val podcasts = remember { LibrarySync(PodcastPreferences(context)) }
        LaunchedEffect(s.searchOpen.value) {
            if (s.searchOpen.value) { LambdaTask(context, scope, s.localTracks, s.recentlyAdded, 0)(); RefreshCoroutine(podcasts, 0)(this) }
        }
        // Settings' sign in, which the search page and the empty downloads page (LocalSignIn) also run.
        val signIn = remember(controller) { SignInAction(scope, s.signingIn, controller, context, app.accountManager, s.statusMessage, s.signedInUser, s.signInError) }
        app.searchModel.apply {
            libraryTracks = s.vkTracks.value + s.offlineTracks.value.filterIsInstance<StreamTrack>() + s.localTracks.value
            @Suppress("UNCHECKED_CAST")
            stations = s.recentQuery.value as List<StreamTrack>
            @Suppress("UNCHECKED_CAST")
            shows = podcasts.playlists.map { AlbumItem(it.title, it.description, it.episodes as List<PodcastEpisode>) }
            val rows = s.offlineRows.value.filterIsInstance<OfflineEntry>()
            savedIds = rows.filter { it.state == "COMPLETE" }.mapTo(LinkedHashSet()) { it.sourceId }
            progress = rows.filter { it.isActive }
                .associate { it.sourceId to if (it.total > 0) (it.bytes * 100 / it.total).toInt() else 0 }
            onSave = remember(controller) {
                TrackClickHandler2(controller, scope, s.signedInUser, saveStatus, s.offlineAccount, context, app.downloadManager,
                    app.trackRepository, s.offlineRows, s.offlineTracks, 0)
            }
            onSignIn = signIn
            onShow = { show ->
                s.openShow.value = podcasts.playlists.firstOrNull { it.title == show.title }?.feed
                s.searchOpen.value = false
                s.selectedTab.intValue = 4
            }
        }
        val idle = remember { PlayerState(null, false, Position(), 0L, null, false, 0, emptyList(), 0, false, false) }
        val playback = if (controller == null) idle else key(controller) { rememberPlayerState(controller, currentComposer) }
        // The home tab resolves the recently played ids against the library's tracks (the account's and the saved ones);
        // a track that plays goes first among those ids (recordRecentIds).
        app.tracks.apply { clear(); addAll(s.vkTracks.value); addAll(s.offlineTracks.value) }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(playback.isPlaying, playback.song?.id) { recordRecentIds(app.preferences, s.homeError as MutableState<List<String>>, playback) }
        // A playlist's stored tracks resolve against the device's audio, the saved copies (a VK id through its complete
        // download) and the account's tracks.
        val savedIds = s.offlineRows.value.filterIsInstance<OfflineEntry>().filter { it.state == "COMPLETE" }
            .associateTo(LinkedHashMap()) { it.sourceId to "offline:" + it.key }
        val playlistTracks = s.openPlaylist.value?.let {
            ListScreen.mergeTrackLists(it.tracks, s.localTracks.value, ArrayList(s.offlineTracks.value.filterIsInstance<StreamTrack>()), savedIds, s.vkTracks.value)
        }
        Box(Modifier.fillMaxSize()) {
            val content = LibraryContent(
                s.backdrop, s.list, s.selectedTab, controller, context, s.settingsOpen, app.navItems, app.tracks, app.downloadTasks,
                app.downloads, app.queuedDownloads, app.recentItems, app.itemCache, app.offlineItems, app.playQueue, app.queueIds,
                s.openPlaylistId, s.openSection, app.searchModel, s.searchQuery, s.searchOpen, app.homeFeed, scope, app.radioModel,
                s.returnSection, false, s.lastSection, app.albumRepository, app.trackRepository, app.accountManager,
                app.downloadManager, s.homeState, playback, app.preferences, this, LocalDensity.current, s.signedInUser,
                s.autoplay, s.caching, s.signingIn, s.statusMessage, s.signInError, app.searchEngine, app.playlistStore,
                s.vkTracks as MutableState<Any?>, s.selectedTags, s.menuTrack, s.menuOpen, s.userPlaylists, app.playlistRepository,
                playlistTracks.orEmpty(), s.openPlaylist, s.playlists, s.playlistTrackMenu, s.downloadFolder, s.downloadFormat,
                s.downloadProgress, s.downloadError, s.selectedIds, s.navigationStack, s.listScrollOffset, s.homeLoading,
                s.homeError, s.recentQuery, s.sortMode, s.filterMode, s.pendingDeletion, s.pagerPage, s.refreshing,
                s.albumSelection, s.artistSelection, s.sheetState, s.dialogState, s.snackbarMessage, s.bottomBarHeight,
                s.showUpdateBanner, { controller?.let { if (it.isPlaying) it.pause() else it.play() } },
            )
            // The home tab draws the shelf (PlaylistItemContent) while signed in: a card plays in the shelf's order, its menu
            // opens the track sheet.
            val shelfState = shelf.getState()
            @Suppress("UNCHECKED_CAST")
            val shelfItem = if (controller == null || s.signedInUser.value == null) null else PlaylistItemContent(
                shelfState, controller, app.downloadTasks, app.downloads, app.queuedDownloads,
                (shelfState as? ShelfLoaded)?.tracks.orEmpty(), app.playQueue, scope, shelf, context, s.loginOpen as MutableState<String>,
                s.vkTracks as MutableState<Boolean>, s.selectedTags as MutableState<Any?>, s.menuTrack, s.menuOpen,
                s.signedInUser as MutableState<Boolean>, s.signInError as MutableState<Any?>, app.accountManager.signInRequested,
            )
            CompositionLocalProvider(LayoutLocals.bottomPadding() provides s.bottomBarHeight.value, LocalPopularShelf provides shelfItem, LocalSignIn provides signIn) {
                @Suppress("UNCHECKED_CAST")
                (composableLambda(currentComposer, CONTENT_KEY, true, content) as @Composable () -> Unit)()
            }
            // The navigation bar's podcasts tab: the podcast page over the home list, above the bars.
            if (s.selectedTab.intValue == 4) PodcastTab(controller, playback, s.bottomBarHeight.value, podcasts, s.openShow.value) {
                s.openShow.value = null; s.selectedTab.intValue = 0
            }
            val menuTrack = s.menuTrack.value
            @Suppress("UNCHECKED_CAST")
            if (s.menuOpen.value == true && menuTrack is StreamTrack && controller != null) TrackSheet(menuTrack, s.menuOpen as MutableState<Boolean>, app, s.signedInUser, s.caching, playback, controller, scope, context, s.playlistPicker)
            // The now-playing bar's expand action sets this holder: the full player opens over the library.
            val song = playback.song
            if (s.statusMessage.value == true && controller != null && song != null) {
                @Suppress("UNCHECKED_CAST")
                PlayerSheet(
                    controller, song, playback.isPlaying, playback.isLoading, playback.position.state.longValue, playback.duration,
                    playback.queue as List<model.Song>, playback.queueIndex, playback.hasPrevious, playback.hasNext, playback.repeatMode,
                    { s.playerMenu.value = true }, { s.statusMessage.value = false },
                )
                if (s.playerMenu.value) PlayerTrackMenu(song, controller, s) { s.playerMenu.value = false }
            }
            // The track sheet's add-to-playlist item opens the playlist chooser.
            if (s.playlistPicker.value && menuTrack is StreamTrack) TrackPlaylistChooser(menuTrack, app.playlistRepository, s.playlists, scope) { s.playlistPicker.value = false }
            // The open playlist's track menu: its sheet queues the track, removes it (the page reloads) or closes.
            val menuEntry = (s.playlistTrackMenu.value as? OrderedTrack)?.let { m -> playlistTracks?.firstOrNull { it.stored.position == m.position } }
            if (menuEntry != null && controller != null) PlaylistTrackSheet(menuEntry, controller, playback, app.playlistRepository, scope, s.searchQuery, tracksChanged) { s.playlistTrackMenu.value = null }
            // Sign-in asked for without a stored session: the login gate (intro, then the login page) over the library.
            if (app.accountManager.signInRequested.value) {
                val gate = remember { ConditionalContent(s.loginOpen, app.signInPrefs, scope, app.accountManager, context, app.accountManager.signInRequested, s.signingIn, s.signedInUser, s.signInError) }
                @Suppress("UNCHECKED_CAST")
                (composableLambda(currentComposer, GATE_KEY, true, gate) as @Composable () -> Unit)()
            }
        }
    }

    /**
     * The podcast page (MapScreenContent): the catalogue as [LibrarySync] loads and refreshes it, an episode plays in its show's
     * order on [controller], speed goes to the player, and back or quit returns to the first tab ([onClose]).
     */
    @Composable
    private fun PodcastTab(controller: MediaController?, playback: PlayerState, barHeight: Dp, sync: LibrarySync, show: String?, onClose: () -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val prefs = sync.source
        LaunchedEffect(sync) { RefreshCoroutine(sync, 0)(this) }
        val positions = remember { HashMap<String, Int>() }
        // An episode's menu saves it, or deletes its saved copy (TrackClickHandler kinds 0 and 1).
        val store = remember { PodcastOfflineStore(context) }
        val saved = remember { mutableStateOf(store.downloads().keys) }
        val onMenu = { episode: Any? ->
            val track = (episode as PodcastEpisode).track
            TrackClickHandler(scope, context, store, saved, if (track.id in saved.value) 1 else 0)(track)
        }
        val onPlay = { episode: Any? ->
            val track = (episode as PodcastEpisode).track
            val show = sync.playlists.firstOrNull { it.episodes.contains(episode) }?.episodes?.map { (it as PodcastEpisode).track }.orEmpty()
            PlayerActions.playTrackInContext(controller, show, emptyList<Any?>(), ArrayList<Any?>(), emptyMap<String, Any?>(), ArrayList<Any?>(), mutableStateOf(false), mutableStateOf<String?>(null), track)
        }
        val page = MapScreenContent(
            sync, prefs, show, playback.isPlaying, playback.song?.id ?: "", playback.isLoading, onPlay, onMenu, onClose,
            { scope.launch { RefreshCoroutine(sync, 1)(this) } }, { speed: Any? -> controller?.setPlaybackSpeed(speed as Float) }, positions,
            { seconds: Any? -> controller?.seekTo((seconds as Int) * 1000L) }, onClose, 0,
        )
        Box(Modifier.fillMaxSize().padding(bottom = barHeight).background(MaterialTheme.colorScheme.background)) {
            @Suppress("UNCHECKED_CAST") (page as (Composer, Int) -> Any?)(currentComposer, 0)
        }
    }

    /**
     * The full player's track menu (TrackMenu): play next and add to queue (ListActionRunner kinds 1 and 0), like, add to
     * playlist (the playlist chooser) and the sleep timer; back or a pick closes it ([onClose]).
     */
    @Composable
    private fun PlayerTrackMenu(song: model.Song, controller: MediaController, s: LibraryStates, onClose: () -> Unit) {
        val context = LocalContext.current
        val likes = remember { LikesStore(context) }
        val liked = remember { mutableStateOf(song.id in likes.keys) }
        val item = controller.currentMediaItem
        val track = StreamTrack(song.id, song.title, song.artist, item?.localConfiguration?.uri?.toString().orEmpty(), song.artworkUrl)
        androidx.activity.compose.BackHandler(onBack = onClose)
        Box(Modifier.fillMaxSize()) {
            androidx.compose.material3.Surface(Modifier.align(androidx.compose.ui.Alignment.BottomCenter), tonalElevation = 4.dp) {
                app.gesture.TrackMenu(
                    song, if (liked.value) app.track.LikeStatus.LIKE else app.track.LikeStatus.NONE,
                    { ListActionRunner(track, controller, ArrayList<Any?>(), LinkedHashMap<Any?, Any?>(), ArrayList<Any?>(), s.playerMenu, s.caching, 1)() },
                    { ListActionRunner(track, controller, ArrayList<Any?>(), LinkedHashMap<Any?, Any?>(), ArrayList<Any?>(), s.playerMenu, s.caching, 0)() },
                    { liked.value = song.id in likes.toggle(song.id) },
                    { s.menuTrack.value = track; s.playlistPicker.value = true; onClose() },
                    hasSleepTimer = true, showQueueActions = true, showLike = true, extraContent = {},
                )
            }
        }
    }

    private const val CONTENT_KEY = 0x4c69_6272
    private const val GATE_KEY = 0x4761_7465
}

/** The library's state holders, kept for as long as the library is shown. */
internal class LibraryStates(firstTab: Int, app: LibraryCollaborators) {
    private val preferences = app.preferences
    val controller = mutableStateOf<MediaController?>(null)
    val backdrop = HazeState()
    val list = androidx.compose.foundation.lazy.LazyListState()
    val selectedTab = mutableIntStateOf(firstTab)
    val settingsOpen = mutableStateOf(false)
    val openPlaylistId = mutableStateOf<String?>(null)
    val openSection = mutableStateOf<LibrarySection?>(null)
    val searchQuery = mutableStateOf("")
    val searchOpen = mutableStateOf(false)
    /** The podcast show to open on the podcast tab (the feed of a show picked in search). */
    val openShow = mutableStateOf<String?>(null)
    /** The full player's track menu is open. */
    val playerMenu = mutableStateOf(false)
    val returnSection = mutableStateOf<Any?>(null)
    val lastSection = mutableStateOf<Any?>(false)
    val homeState = mutableStateOf<Any?>(null)
    val signedInUser = mutableStateOf<SignedInUser?>(app.accountManager.readSession())
    val autoplay = mutableStateOf(preferences.prefs.getBoolean(PreferenceToggle.AUTOPLAY, true))
    val caching = mutableStateOf(preferences.prefs.getBoolean(PreferenceToggle.CACHING, true))
    val signingIn = mutableStateOf(false)
    val statusMessage = mutableStateOf<Any?>(null)
    val signInError = mutableStateOf<String?>(null)
    val selectedTags = mutableStateOf<List<Any?>>(emptyList())
    val menuTrack = mutableStateOf<Any?>(null)
    val menuOpen = mutableStateOf<Any?>(false)
    val userPlaylists = mutableStateOf<List<UserPlaylist>>(emptyList())
    val openPlaylist = mutableStateOf<PlaylistDetails?>(null)
    val playlists = mutableStateOf<List<Any?>>(emptyList())
    val playlistTrackMenu = mutableStateOf<Any?>(null)
    val playlistPicker = mutableStateOf(false)
    val downloadFolder = mutableStateOf<String?>(null)
    val downloadFormat = mutableStateOf<String?>(null)
    val downloadProgress = mutableStateOf<Any?>(null)
    val downloadError = mutableStateOf<Any?>(null)
    val selectedIds = mutableStateOf<Set<Any?>>(preferences.favourites.toSet())
    val navigationStack = mutableStateOf<Any?>(null)
    val listScrollOffset = mutableLongStateOf(0L)
    val homeLoading = mutableStateOf<Any?>(false)
    /** The recently played ids (LibraryContent's name for them is homeError). */
    val homeError = mutableStateOf<Any?>(preferences.recentIds.toList())
    val recentQuery = mutableStateOf<Any?>(emptyList<Any?>())
    val sortMode = mutableStateOf<Any?>(emptyList<Any?>())
    val filterMode = mutableStateOf<Any?>(null)
    val pendingDeletion = mutableStateOf<Any?>(false)
    val pagerPage = mutableIntStateOf(0)
    val refreshing = mutableStateOf<Any?>(false)
    val albumSelection = mutableStateOf<Any?>(null)
    val artistSelection = mutableStateOf<Any?>(null)
    val sheetState = mutableStateOf<Any?>(emptyMap<Any?, Any?>())
    /** The radio stations' loading flag. */
    val dialogState = mutableStateOf<Any?>(false)
    val snackbarMessage = mutableStateOf<Any?>(null)
    val bottomBarHeight = mutableStateOf<Dp>(0.dp)
    val showUpdateBanner = mutableStateOf(nc.e_2.h().f.d.isNotEmpty())
    val offlineAccount = mutableStateOf<OfflineAccount?>(null)
    val offlineRows = mutableStateOf<List<Any?>>(app.downloads.toList())
    val offlineTracks = mutableStateOf<List<Any?>>(emptyList())
    val offlineError = mutableStateOf<String?>(null)
    val loginOpen = mutableStateOf(false)
    val vkTracks = mutableStateOf<List<StreamTrack>>(emptyList())
    val localTracks = mutableStateOf<List<StreamTrack>>(emptyList())
    /** The newest local tracks, the second list of the local scan. */
    val recentlyAdded = mutableStateOf<Any?>(emptyList<Any?>())
}

/** What the library works with: the stores, the player and the lists of tracks it shows. */
internal class LibraryCollaborators(context: Context) {
    val preferences = LibraryPrefs(context)
    val accountManager = VkSessionStore(context)
    val signInPrefs = SignInPrefs(context)
    val downloadManager = OfflineStorage(context)
    val playlistRepository = PlaylistRepository(context)
    val navItems: List<Any?> = listOf(
        TabItemData(Icons.Rounded.MusicNote, context.getString(R.string.ob_music)),
        TabItemData(Icons.Rounded.Radio, context.getString(R.string.ob_radio)),
        TabItemData(Icons.Rounded.AccountCircle, context.getString(R.string.p_your_music)),
        TabItemData(Icons.Rounded.LibraryMusic, context.getString(R.string.p_library)),
        TabItemData(Icons.Rounded.Podcasts, context.getString(R.string.ob_podcasts)),
    )
    val tracks = ArrayList<Any?>()
    val downloadTasks = LinkedHashMap<Any?, Any?>()
    /** The saved tracks of the signed-in account. */
    val downloads = ArrayList<Any?>(accountManager.readSession()?.let { account ->
        downloadManager.withDatabase { it.loadDownloads() }.filter { it.account == account.userId }
    }.orEmpty())
    val queuedDownloads = ArrayList<Any?>()
    val recentItems = ArrayList<Any?>()
    val itemCache = emptyMap<Any?, Any?>()
    val offlineItems = ArrayList<Any?>()
    val playQueue = emptyList<Any?>()
    val queueIds = emptyList<Any?>()
    val searchModel = SearchViewModel(context, accountManager)
    val homeFeed = HomeViewModel()
    val radioModel = RadioViewModel()
    val albumRepository = AlbumRepository()
    val trackRepository = ArtworkCache(context)
    val searchEngine = accountManager
    val playlistStore = playlistRepository
}
