package app.music.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableState
import app.music.session.SessionCoroutine
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import c1.compose
import f0.asListScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.settings.AppSettings
import prefs.ComfortSettings
import dev.magicapps.music_vk.R

/** The space the bars over the bottom edge take, which lists leave free under their last item. */
object LayoutLocals {
    fun bottomPadding(): androidx.compose.runtime.ProvidableCompositionLocal<Dp> = LocalBottomInset
}

/** The loading indicator's colour. */
object LoadingStyle {
    @JvmField val indicator: Long = Palette.accent
}

/** A page's heading: a back button and the title. */
@Composable
internal fun PageHeader(title: String, onBack: () -> Any?) {
    // The system back does what the page's own back button does (as on every page of the library).
    BackHandler { onBack() }
    Row(Modifier.fillMaxWidth().statusBarsPadding().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.p_close)) }
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}

/** The pages of the library that open over the home list. */
object LibraryScreens {
    /** Settings: the account row and the playback toggles. */
    fun SettingsScreen(
        signedIn: Boolean, autoplay: Boolean, caching: Boolean, onAutoplayChange: (Any?) -> Any?, onCachingChange: (Any?) -> Any?,
        onClose: () -> Any?, onBack: () -> Any?, onSignIn: () -> Any?, signingIn: Boolean, signInError: String?, expanded: Boolean,
        composer: Composer, changed: Int,
    ) = compose(composer) {
        val context = LocalContext.current
        ComfortSettings.attach(context)
        val reduceAnimation = AppSettings.reduceMotion.collectAsState()
        val reduceBlur = AppSettings.disableBlur.collectAsState()
        val volumeBarShown = ComfortSettings.volumeBarShown.collectAsState()
        // The language choice's open state; the saved tag is read again whenever it changes.
        val languageOpen = remember { mutableStateOf<Any?>(false) }
        val language = remember(languageOpen.value) { context.getSharedPreferences("app_language", Context.MODE_PRIVATE).getString("tag", "").orEmpty() }
        @Suppress("UNCHECKED_CAST") val languageState = languageOpen as MutableState<String?>
        // The list's back button and the system back both close the page.
        val back = { onBack(); onClose() }
        BackHandler { back() }
        LazyColumn(Modifier.fillMaxSize().statusBarsPadding(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item { AccountRow(context, signedIn, onSignIn) }
            RadioScreenContent(
                !signedIn, signInError != null, { back() }, context, { onSignIn() }, signingIn, { onSignIn() },
                signInError ?: "", autoplay, { onAutoplayChange(it) }, caching, { onCachingChange(it) }, languageState, language,
                reduceAnimation, reduceBlur, volumeBarShown,
            ).invoke(asListScope())
        }
    }

    /**
     * The account row: the account button (AccountButtons 0, signing in when not connected) and, while signed in, sign out
     * (AccountButtons 1), which runs SessionCoroutine kind 4 with the collaborators of the page's [SignInAction].
     */
    @Composable
    private fun AccountRow(context: Context, signedIn: Boolean, onSignIn: () -> Any?) {
        val signIn = onSignIn as? SignInAction
        val loggingOut = remember { mutableStateOf<Any?>(false) }
        Column {
            Row(Modifier.clickable(enabled = !signedIn) { onSignIn() }) { AccountButtons(0, context, signedIn).invoke(this, currentComposer, 0) }
            if (signedIn && signIn != null) TextButton(enabled = loggingOut.value != true, onClick = {
                loggingOut.value = true
                @Suppress("UNCHECKED_CAST")
                val logout = SessionCoroutine(
                    signIn.player, context, signIn.accountManager, mutableStateOf(true), signIn.signedInUser as MutableState<Any?>,
                    signIn.signInError as MutableState<Any?>, loggingOut,
                )
                signIn.scope.launch { logout(null) }
            }) { AccountButtons(1, context, signedIn).invoke(this, currentComposer, 0) }
        }
    }

    /** A banner offering the update to [version]. */
    fun UpdateBanner(version: String, onUpdate: () -> Any?, onDismiss: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        compose(composer) {
            Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.p_update_available, version), Modifier.weight(1f))
                TextButton(onClick = { onUpdate() }) { Text(stringResource(R.string.p_update)) }
                TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.p_close)) }
            }
        }

    /** The device playlists. */
    fun PlaylistsScreen(
        playlists: List<Any?>, onCreate: (Any?) -> Any?, onOpen: (Any?) -> Any?, onRename: (Any?, Any?) -> Any?, onDelete: (Any?) -> Any?,
        onClose: () -> Any?, composer: Composer, changed: Int,
    ) = compose(composer) {
        BackHandler { onClose() }
        @Suppress("UNCHECKED_CAST")
        OnboardingScreens.Playlists(
            playlists as List<PlaylistSummary>, { onCreate(it) }, { onOpen(it.id) }, { playlist, name -> onRename(playlist, name) },
            { onDelete(it) }, { onClose() },
        )
    }

    /** An open playlist and its tracks. */
    fun PlaylistDetailScreen(
        details: PlaylistDetails, tracks: List<Any?>, playingId: String?, playing: Boolean, onPlay: () -> Any?, onShuffle: () -> Any?,
        onTrackClick: (Any?) -> Any?, onTrackMenu: (Any?) -> Any?, onDownload: (Any?) -> Any?, onBack: () -> Any?, composer: Composer, changed: Int,
    ) = compose(composer) {
        BackHandler { onBack() }
        @Suppress("UNCHECKED_CAST")
        OnboardingScreens.TrackList(
            details, tracks as List<ListEntry>, playingId, playing, { onPlay() }, { onShuffle() }, { onTrackClick(it) }, { onTrackMenu(it) },
            { onDownload(it) }, { onBack() },
        )
    }

    /** A library section (local music). */
    fun SectionScreen(
        section: LibrarySection, tags: List<Any?>, onTagsChange: (Any?) -> Any?, playingId: String?, playing: Boolean, autoplay: Boolean,
        hasPlayer: Boolean, selected: Set<Any?>, onSelect: (Any?) -> Any?, onTrackClick: (Any?) -> Any?, onTrackMenu: (Any?) -> Any?,
        onClose: () -> Any?, onRemove: (Any?) -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int,
    ) = compose(composer) {
        BackHandler { onClose() }
        var tracks by remember { mutableStateOf(emptyList<Track>()) }
        ListScreen.TrackListScreen(
            TrackSource.LOCAL, tracks, { tracks = it }, null, true, true, false, selected.filterIsInstance<String>().toSet(),
            { onSelect(it.id) }, { onTrackClick(it) }, { onTrackMenu(it) }, { onClose() }, null, null,
        )
    }
}

/** The search page's state: the answer shown, the last query, whether a request runs and whether the store holds a session. */
class SearchViewModel(val context: Context, val store: VkSessionStore) {
    val state = mutableStateOf<MusicSearchState>(LoadingState.Idle)
    val lastQuery = mutableStateOf("")
    val searching = mutableStateOf(false)
    val signedIn = mutableStateOf(store.readSession() != null)
    val gate = VkSearchRequestGate()
    val artwork = ArtworkStore()
    /** What the search's tabs and buttons act on, as the library holds it (LibraryHost sets these). */
    var libraryTracks: List<StreamTrack> = emptyList()
    var stations: List<StreamTrack> = emptyList()
    var shows: List<AlbumItem> = emptyList()
    var savedIds = LinkedHashSet<String>()
    var progress: Map<String, Int> = emptyMap()
    /** Save offline (TrackClickHandler2 mode 0), the sign in, and the opening of a show. */
    var onSave: (Any?) -> Unit = {}
    var onSignIn: () -> Any? = {}
    var onShow: (AlbumItem) -> Unit = {}
    /** The save's outcome when it fails, as offlineSync writes it. */
    val saveStatus = mutableStateOf("")

    /** Sends [query] (the search rule decides whether it goes out). */
    fun submit(scope: CoroutineScope): (String) -> Unit = VkSearchSubmit(context, lastQuery, state, searching, signedIn, artwork, gate, store, scope)

    /** Searches again for the query of a failed answer. */
    fun retry(scope: CoroutineScope) = RetryVkSearch(context, state, lastQuery, searching, signedIn, artwork, gate, store, scope)()
}

/** The search page over the library. */
object SearchScreens {
    fun SearchScreen(
        model: SearchViewModel, engine: SearchEngine, query: String, hasPlayer: Boolean, playingId: String?, playing: Boolean,
        onTrackClick: (Any?) -> Any?, onTrackMenu: (Any?) -> Any?, onClose: () -> Any?, onSearch: () -> Any?, onResultClick: (Any?) -> Any?,
        playlistsById: Map<String, UserPlaylist>, onAddToPlaylist: (Any?) -> Any?, onBack: () -> Any?, composer: Composer, changed: Int,
    ) = compose(composer) {
        val scope = rememberCoroutineScope()
        val submit = model.submit(scope)
        // The query typed on the home tab fills the field and is searched, by the search's own rule (SearchSubmitAction).
        LaunchedEffect(query) { SearchSubmitAction(model.signedIn.value, submit, mutableStateOf(query), mutableStateOf(SearchTab.VK))() }
        Column(Modifier.fillMaxSize()) {
            PageHeader(stringResource(R.string.p_search_hint)) { onClose() }
            if (model.saveStatus.value.isNotEmpty()) Text(model.saveStatus.value, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
            androidx.compose.runtime.CompositionLocalProvider(LocalSearchQuery provides query) {
                MainScreenContent(
                    model.state.value, model.signedIn.value, ArrayList(model.libraryTracks), model.stations, submit, { onResultClick(it) },
                    { track: Any?, _: Any? -> onTrackMenu(track) }, model.onSave, model.savedIds, model.progress, { onSearch() },
                    { model.onSignIn() }, model.shows, model.onShow, true, 0,
                ).invoke(currentComposer, 0)
            }
        }
    }
}

/** The library's sign in (settings' SignInAction: the stored session, else the login gate), as LibraryHost provides it. */
val LocalSignIn = androidx.compose.runtime.staticCompositionLocalOf<() -> Any?> { {} }

/** The downloads page: the saved tracks, or the empty page with its sign-in offer. */
object DownloadScreens {
    fun DownloadsScreen(
        downloads: ArrayList<Any?>, queued: ArrayList<Any?>, signedIn: Boolean, folder: String?, format: String?, playingId: String?,
        playing: Boolean, hasPlayer: Boolean, onTrackClick: (Any?) -> Any?, onStartDownload: (Any?) -> Any?, onDownload: (Any?) -> Any?,
        onTrackMenu: (Any?) -> Any?, selected: Set<Any?>, onSelect: (Any?) -> Any?, onClose: () -> Any?, onBack: () -> Any?,
        offlineItems: ArrayList<Any?>, onAddToPlaylist: (Any?) -> Any?, expanded: Boolean, composer: Composer, changed: Int,
    ) = compose(composer) {
        val context = LocalContext.current
        Column(Modifier.fillMaxSize()) {
            PageHeader(stringResource(R.string.downloads)) { onBack() }
            if (downloads.isEmpty()) {
                // Signed out, the offer to sign in (while the config enables the VK login) opens the login gate.
                OfflineSectionContent(context, signedIn, ads.pacing.AdManager.isVkLoginEnabled, LocalSignIn.current.let { signIn -> { signIn(); Unit } }).invoke(currentComposer, 0)
            } else {
                // Each saved track's row: a saved one plays on tap and is removed by its button; the menu of any row opens its download's menu.
                val rows = downloads.filterIsInstance<OfflineEntry>()
                val storage = remember { OfflineStorage(context) }
                val remove = { e: OfflineEntry? -> if (e != null) storage.withDatabase { db -> storage.deleteDownload(db, e) } }
                val groupMode = remember { mutableIntStateOf(0) }
                val menuOpen = remember { mutableStateOf(false) }
                val optionsLabel = stringResource(R.string.more_options)
                // A row's menu opens the download's own menu: retry (refetched through offlineSync) and cancel or remove.
                val menuEntry = remember { mutableStateOf<OfflineEntry?>(null) }
                val itemMenu = remember { mutableStateOf<Any?>(false) }
                val status = remember { mutableStateOf("") }
                val scope = rememberCoroutineScope()
                val retry = { e: OfflineEntry ->
                    menuEntry.value = null
                    VkSessionStore(context).current?.let { account ->
                        scope.launch { offlineSync(true, account, StreamTrack(e.sourceId, e.title, e.artist, ""), context, status, storage,
                            ArtworkCache(context), mutableStateOf(false), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null)) }
                    }
                    Unit
                }
                if (status.value.isNotEmpty()) Text(status.value, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
                menuEntry.value?.let { entry ->
                    DropdownMenu(true, { menuEntry.value = null }) {
                        DropdownMenuContent(entry, null, itemMenu, retry, remove, context, menuEntry)(this, currentComposer, 0)
                    }
                }
                LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                    items(rows.size) { index ->
                        TrackRowContent(rows, ArrayList(offlineItems.filterIsInstance<StreamTrack>()), rows, true, playingId.orEmpty(),
                            emptySet(), true, { onTrackClick(it) }, { t -> remove(rows.firstOrNull { "offline:" + it.key == t.id }) },
                            { onTrackMenu(it) }, groupMode, context, optionsLabel, { menuEntry.value = it }, { onDownload(it) }, menuOpen)(this, index)
                    }
                }
            }
        }
    }
}
