/*
 * Draws the library screen's body from a composer and an Int change mask. It picks exactly one
 * page by testing settingsOpen, then searchOpen, then openSection, and falls back to the home
 * list. It then draws the bottom gradient, the optional update banner, the optional now-playing
 * bar and the navigation bar. The pages and bars read the state holders passed to the constructor
 * and hand the same holders to action objects, so one holder can both choose a page and be
 * captured by that page's callbacks. Each callback is taken from composer.P() and rebuilt only
 * when a key check returns true or the stored value is the empty marker; the new object is then
 * passed to l0.
 */
package app.music.ui

import android.content.Context
import c1.*
import d0.a
import lc.a
import lc.b
import lc.c
import lc.d
import lc.f
import n3.b
import x1.a
import x1.c
import x1.g

/**
 * Content of the library screen. It draws the page that is open (settings, search, a section or
 * the home list) and, over its bottom edge, a gradient with the update banner, the now-playing
 * bar and the navigation bar.
 */
class LibraryContent(
    val backdropState: ic.p_2,
    val listState: f0.t_2,
    val selectedTab: c1.m1_2,
    val player: o7.y_2?,
    val context: Context,
    val settingsOpen: c1.e1_2<Boolean>,
    val navItems: List<Any?>,
    val tracks: ArrayList<Any?>,
    val downloadTasks: LinkedHashMap<Any?, Any?>,
    val downloads: ArrayList<Any?>,
    val queuedDownloads: ArrayList<Any?>,
    val recentItems: ArrayList<Any?>,
    val itemCache: Map<Any?, Any?>,
    val offlineItems: ArrayList<Any?>,
    val playQueue: List<Any?>,
    val queueIds: List<Any?>,
    val openPlaylistId: c1.e1_2<String?>,
    val openSection: c1.e1_2<LibrarySection?>,
    val searchModel: SearchViewModel,
    val searchQuery: c1.e1_2<String>,
    val searchOpen: c1.e1_2<Boolean>,
    val homeFeed: HomeViewModel,
    val scope: yd.z_2,
    val radioModel: RadioViewModel,
    val returnSection: c1.e1_2<Any?>,
    val expanded: Boolean,
    val lastSection: c1.e1_2<Any?>,
    val albumRepository: AlbumRepository,
    val trackRepository: TrackRepository,
    val accountManager: AccountManager,
    val downloadManager: DownloadManager,
    val homeState: c1.e1_2<Any?>,
    val playback: lc.d_2,
    val preferences: AppPreferences,
    val boxScope: d0.u_2,
    val density: n3.c_2,
    val signedInUser: c1.e1_2<SignedInUser?>,
    val autoplayEnabled: c1.e1_2<Boolean>,
    val cacheEnabled: c1.e1_2<Boolean>,
    val signingIn: c1.e1_2<Boolean>,
    val statusMessage: c1.e1_2<Any?>,
    val signInError: c1.e1_2<String?>,
    val searchEngine: SearchEngine,
    val playlistStore: PlaylistStore,
    val currentTrackId: c1.e1_2<Any?>,
    val selectedTags: c1.e1_2<List<Any?>>,
    val menuTrack: c1.e1_2<Any?>,
    val menuOpen: c1.e1_2<Any?>,
    val userPlaylists: c1.e1_2<List<UserPlaylist>>,
    val playlistRepository: PlaylistRepository,
    val playlistTracks: List<Any?>,
    val openPlaylist: c1.e1_2<PlaylistDetails?>,
    val playlistsState: c1.e1_2<List<Any?>>,
    val playlistTrackMenu: c1.e1_2<Any?>,
    val downloadFolder: c1.e1_2<String?>,
    val downloadFormat: c1.e1_2<String?>,
    val downloadProgress: c1.e1_2<Any?>,
    val downloadError: c1.e1_2<Any?>,
    val selectedIds: c1.e1_2<Set<Any?>>,
    val navigationStack: c1.e1_2<Any?>,
    val listScrollOffset: c1.n1_2,
    val homeLoading: c1.e1_2<Any?>,
    val homeError: c1.e1_2<Any?>,
    val recentQuery: c1.e1_2<Any?>,
    val sortMode: c1.e1_2<Any?>,
    val filterMode: c1.e1_2<Any?>,
    val pendingDeletion: c1.e1_2<Any?>,
    val pagerPage: c1.m1_2,
    val refreshing: c1.e1_2<Any?>,
    val albumSelection: c1.e1_2<Any?>,
    val artistSelection: c1.e1_2<Any?>,
    val sheetState: c1.e1_2<Any?>,
    val dialogState: c1.e1_2<Any?>,
    val snackbarMessage: c1.e1_2<Any?>,
    val bottomBarHeight: c1.e1_2<n3.f_2>,
    val showUpdateBanner: c1.e1_2<Boolean>,
    val onOpenPlayer: () -> Any?
) : (Any?, Any?) -> Any? {

    // Casts p1 to the composer and p2 to the Int mask, and returns Unit on every path. The whole
    // drawing body runs only when composer.S(...) returns true; otherwise composer.V() is the only
    // call made. S gets changed and 1 as its first argument and whether changed and 3 differs from
    // 2 as its second. For example, mask 2 gives S(0, false) and mask 3 gives S(1, true).
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once, before the mask test, and shared by the search, opened-playlist, downloads
        // and generic section pages. Each of them turns it into a nullable title through its a
        // field.
        val playingTrack = playback.a
        val composer = p1 as c1.t_2
        val changed = p2 as Int
        // Each page box builds its measure policy from this alignment with false. Only the nested
        // loading box swaps in q1.c_2.f.
        val topStart = q1.c_2.b
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // Settings wins over every other page. If settingsOpen and searchOpen are both true,
            // only the settings branch runs, and searchOpen and openSection are not read on that
            // pass.
            val showSettings = settingsOpen.value
            val modifier = q1.p_2.b
            // Marker compared by identity (===) with the value from composer.P(). When it matches,
            // the slot holds nothing yet and the callback is built even if no key check reports a
            // change.
            val empty = c1.o_2.a
            if (showSettings) {
                // Each branch starts with a0 and a constant that no other a0 call in this method
                // uses. Each a0 is later matched by p(false) or s(), and each e0 by p(true) or
                // r().
                composer.a0(-765931193)
                val fillMaxSize = d0.k1_2.c
                // The policy, the locals from l(), the key hash and the box modifier are all
                // gathered before e0. They are written after it in this order: policy, locals, key
                // hash, B, modifier. The same order is repeated for every box in this method.
                val measurePolicy = d0.p_2.d(topStart, false)
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val boxModifier = q1.a_2.c(composer, fillMaxSize)
                val factory = q2.f_2.b
                composer.e0()
                // Exactly one of k(factory) and o0() follows e0, chosen by the S property. This is
                // a different member from the S(...) call used for the mask test.
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.o0()
                }
                c1.j_2.F(composer, measurePolicy, q2.f_2.e)
                c1.j_2.F(composer, locals, q2.f_2.d)
                c1.j_2.v(composer, keyHash, q2.f_2.f)
                c1.j_2.B(composer, q2.f_2.g)
                c1.j_2.F(composer, boxModifier, q2.f_2.c)
                // The settings screen gets only whether a user is present, not the signed-in user
                // object itself.
                val signedIn = signedInUser.value != null
                val autoplay = autoplayEnabled.value
                val caching = cacheEnabled.value
                // Only preferences is checked as a key for both toggles. The autoplayEnabled and
                // cacheEnabled holders are captured when a toggle is first built, and that object
                // is kept while preferences stays the same.
                val autoplayKeyChanged = composer.h(preferences)
                var onAutoplayChange = composer.P()
                if (autoplayKeyChanged || onAutoplayChange === empty) {
                    onAutoplayChange = PreferenceToggle(preferences, autoplayEnabled, 0)
                    composer.l0(onAutoplayChange)
                }
                val cachingKeyChanged = composer.h(preferences)
                var onCachingChange = composer.P()
                if (cachingKeyChanged || onCachingChange === empty) {
                    onCachingChange = PreferenceToggle(preferences, cacheEnabled, 1)
                    composer.l0(onCachingChange)
                }
                // Kotlin's Boolean or does not short-circuit. Every f and h check in these key
                // expressions therefore runs on each pass and in the same order, whatever the
                // earlier checks return.
                val closeKeysChanged = composer.f(settingsOpen) or composer.f(selectedTab)
                var onClose = composer.P()
                if (closeKeysChanged || onClose === empty) {
                    // onClose captures both settingsOpen and selectedTab and is rebuilt when
                    // either check fires. onBack below depends on settingsOpen alone.
                    onClose = c1.g1_2(settingsOpen, 9, selectedTab)
                    composer.l0(onClose)
                }
                val backKeyChanged = composer.f(settingsOpen)
                var onBack = composer.P()
                if (backKeyChanged || onBack === empty) {
                    onBack = StateAction(settingsOpen, 9)
                    composer.l0(onBack)
                }
                // Only four of the objects passed to SignInAction are keys. The signingIn,
                // statusMessage, signedInUser and signInError holders are captured at build time
                // and not checked.
                val signInKeysChanged =
                    composer.h(scope) or composer.h(accountManager) or composer.h(player) or composer.h(context)
                var onSignIn = composer.P()
                if (signInKeysChanged || onSignIn === empty) {
                    onSignIn = SignInAction(
                        scope, signingIn, player, context, accountManager, statusMessage, signedInUser, signInError
                    )
                    composer.l0(onSignIn)
                }
                // signingIn.value and signInError.value are read at this call rather than captured
                // in a callback. The screen therefore gets the values current on this pass,
                // alongside the three Booleans read above.
                LibraryScreens.SettingsScreen(
                    signedIn,
                    autoplay,
                    caching,
                    onAutoplayChange as (Any?) -> Any?,
                    onCachingChange as (Any?) -> Any?,
                    onClose as () -> Any?,
                    onBack as () -> Any?,
                    onSignIn as () -> Any?,
                    signingIn.value,
                    signInError.value,
                    expanded,
                    composer,
                    0
                )
                // p(true) pairs with the e0 of the settings box, and p(false) pairs with
                // a0(-765931193). The search branch ends with the same pair.
                composer.p(true)
                composer.p(false)
            } else {
                val searching = searchOpen.value
                if (searching) {
                    composer.a0(-765888294)
                    val fillMaxSize = d0.k1_2.c
                    val measurePolicy = d0.p_2.d(topStart, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val boxModifier = q1.a_2.c(composer, fillMaxSize)
                    val factory = q2.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    c1.j_2.F(composer, measurePolicy, q2.f_2.e)
                    c1.j_2.F(composer, locals, q2.f_2.d)
                    c1.j_2.v(composer, keyHash, q2.f_2.f)
                    c1.j_2.B(composer, q2.f_2.g)
                    c1.j_2.F(composer, boxModifier, q2.f_2.c)
                    // query is a plain String snapshot of searchQuery. searchModel and
                    // searchEngine are passed as whole objects next to it.
                    val query = searchQuery.value
                    val hasPlayer = player != null
                    // trackTitle is null when playback.a was null at the top of the method;
                    // otherwise it is that object's a field.
                    val trackTitle: String?
                    if (playingTrack != null) {
                        trackTitle = playingTrack.a
                    } else {
                        trackTitle = null
                    }
                    val playing = playback.b
                    // The same six keys and the same eight constructor arguments build
                    // TrackPlayAction on the search, downloads and generic section pages. Only the
                    // trailing integer differs: 0, 4 and 5. currentTrackId and selectedTags are
                    // captured but never checked as keys.
                    val queueKeysChanged = composer.h(player) or composer.h(downloadTasks) or composer.h(downloads) or
                        composer.h(queuedDownloads) or composer.h(playQueue) or composer.h(queueIds)
                    var onTrackClick = composer.P()
                    if (queueKeysChanged || onTrackClick === empty) {
                        onTrackClick = TrackPlayAction(
                            player, playQueue, queueIds, queuedDownloads, downloadTasks, downloads,
                            currentTrackId, selectedTags, 0
                        )
                        composer.l0(onTrackClick)
                    }
                    var onTrackMenu = composer.P()
                    // No key check is made here. The menu action is built the first time the slot
                    // is empty and then reused, holding the menuTrack and menuOpen holders it was
                    // built with.
                    if (onTrackMenu === empty) {
                        onTrackMenu = TrackMenuAction(menuTrack, menuOpen, 2)
                        composer.l0(onTrackMenu)
                    }
                    val searchKeyChanged = composer.f(searchOpen)
                    var onCloseSearch = composer.P()
                    if (searchKeyChanged || onCloseSearch === empty) {
                        onCloseSearch = f0.k(searchOpen, 17)
                        composer.l0(onCloseSearch)
                    }
                    // onSearch captures scope and searchModel. It is rebuilt when either of the
                    // two h checks reports a change.
                    val searchModelKeysChanged = composer.h(scope) or composer.h(searchModel)
                    var onSearch = composer.P()
                    if (searchModelKeysChanged || onSearch === empty) {
                        onSearch = c1.g1_2(scope, 6, searchModel)
                        composer.l0(onSearch)
                    }
                    val engineKeysChanged = composer.h(searchEngine) or composer.h(player)
                    var onResultClick = composer.P()
                    if (engineKeysChanged || onResultClick === empty) {
                        onResultClick = a0.b_2(searchEngine, 23, player)
                        composer.l0(onResultClick)
                    }
                    // Built fresh on every pass and never stored in a slot. associateBy keeps the
                    // last playlist for a repeated id: two playlists with id "x" leave only the
                    // second one in the map.
                    val playlistsById = userPlaylists.value.associateBy { it.id }
                    val addKeysChanged = composer.h(scope) or composer.h(playlistStore) or composer.h(context)
                    var onAddToPlaylist = composer.P()
                    if (addKeysChanged || onAddToPlaylist === empty) {
                        // The search and downloads pages both build PlaylistAddAction with the
                        // same four objects; only the trailing 0 or 1 differs. Only scope,
                        // playlistStore and context are keys, and userPlaylists is captured.
                        onAddToPlaylist = PlaylistAddAction(scope, context, playlistStore, userPlaylists, 0)
                        composer.l0(onAddToPlaylist)
                    }
                    // onBack captures all three navigation holders that can send the screen
                    // elsewhere: searchOpen, openPlaylistId and openSection. It is rebuilt if any
                    // of their checks fires.
                    val backKeysChanged =
                        composer.f(searchOpen) or composer.f(openPlaylistId) or composer.f(openSection)
                    var onBack = composer.P()
                    if (backKeysChanged || onBack === empty) {
                        onBack = a0.l_2(searchOpen, openPlaylistId, openSection, 12)
                        composer.l0(onBack)
                    }
                    SearchScreens.SearchScreen(
                        searchModel,
                        searchEngine,
                        query,
                        hasPlayer,
                        trackTitle,
                        playing,
                        onTrackClick as (Any?) -> Any?,
                        onTrackMenu as (Any?) -> Any?,
                        onCloseSearch as () -> Any?,
                        onSearch as () -> Any?,
                        onResultClick as (Any?) -> Any?,
                        playlistsById,
                        onAddToPlaylist as (Any?) -> Any?,
                        onBack as () -> Any?,
                        composer,
                        12582984
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    // Reached only when settings and search are both closed. A null section sends
                    // control to the home list branch instead.
                    val section = openSection.value
                    if (section != null) {
                        composer.a0(-765839700)
                        val fillMaxSize = d0.k1_2.c
                        val measurePolicy = d0.p_2.d(topStart, false)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.l()
                        val boxModifier = q1.a_2.c(composer, fillMaxSize)
                        val factory = q2.f_2.b
                        composer.e0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.o0()
                        }
                        // Unlike the earlier boxes, the five setters are kept in locals here. The
                        // nested loading box reuses them at 435–438, together with factory and
                        // fillMaxSize from this scope.
                        val setMeasurePolicy = q2.f_2.e
                        c1.j_2.F(composer, measurePolicy, setMeasurePolicy)
                        val setLocals = q2.f_2.d
                        c1.j_2.F(composer, locals, setLocals)
                        val setKeyHash = q2.f_2.f
                        c1.j_2.v(composer, keyHash, setKeyHash)
                        val initNode = q2.f_2.g
                        c1.j_2.B(composer, initNode)
                        val setModifier = q2.f_2.c
                        c1.j_2.F(composer, boxModifier, setModifier)
                        // openSection.value is read again rather than reusing section. The
                        // PLAYLISTS check comes first, then DOWNLOADS, and any other non-null
                        // section goes to the generic section screen.
                        if (openSection.value == LibrarySection.PLAYLISTS) {
                            composer.a0(-788770251)
                            // Three cases follow from two reads. A null openPlaylistId shows the
                            // overview. An id with non-null details shows the opened playlist. An
                            // id whose details are still null shows a centered loading indicator.
                            val details = openPlaylist.value
                            if (openPlaylistId.value == null) {
                                // Playlist overview
                                composer.a0(-1410915484)
                                val allPlaylists = playlistsState.value
                                val createKeysChanged =
                                    composer.h(scope) or composer.h(playlistRepository) or composer.h(context)
                                var onCreate = composer.P()
                                if (createKeysChanged || onCreate === empty) {
                                    // onCreate and onRename both receive playlistsState, the same
                                    // holder whose value is listed on this screen. Both are keyed
                                    // on scope, playlistRepository and context.
                                    onCreate = a0.p_2(scope, context, playlistRepository, playlistsState, 5)
                                    composer.l0(onCreate)
                                }
                                val openKeyChanged = composer.f(openPlaylistId)
                                var onOpen = composer.P()
                                if (openKeyChanged || onOpen === empty) {
                                    onOpen = a0.j3_2(openPlaylistId, 9)
                                    composer.l0(onOpen)
                                }
                                val renameKeysChanged =
                                    composer.h(scope) or composer.h(playlistRepository) or composer.h(context)
                                var onRename = composer.P()
                                if (renameKeysChanged || onRename === empty) {
                                    onRename = PlaylistRenameAction(scope, context, playlistRepository, playlistsState, 3)
                                    composer.l0(onRename)
                                }
                                // onDelete is the only overview callback that is also keyed on
                                // openPlaylistId, which it captures along with playlistsState.
                                val deleteKeysChanged = composer.h(scope) or composer.h(playlistRepository) or
                                    composer.f(openPlaylistId) or composer.h(context)
                                var onDelete = composer.P()
                                if (deleteKeysChanged || onDelete === empty) {
                                    onDelete = a0.f2_2(
                                        scope, context, playlistRepository, openPlaylistId, playlistsState, 2
                                    )
                                    composer.l0(onDelete)
                                }
                                val closeKeyChanged = composer.f(openSection)
                                var onClose = composer.P()
                                if (closeKeyChanged || onClose === empty) {
                                    // StateAction wraps one holder plus an integer. In this method
                                    // it is built with 9, 4, 5, 6, 7, 8 and 10, and only that
                                    // integer separates, for example, this close action from the
                                    // downloads page's close action.
                                    onClose = StateAction(openSection, 4)
                                    composer.l0(onClose)
                                }
                                LibraryScreens.PlaylistsScreen(
                                    allPlaylists,
                                    onCreate as (Any?) -> Any?,
                                    onOpen as (Any?) -> Any?,
                                    onRename as (Any?, Any?) -> Any?,
                                    onDelete as (Any?) -> Any?,
                                    onClose as () -> Any?,
                                    composer,
                                    0
                                )
                                composer.p(false)
                            } else if (details != null) {
                                // Opened playlist
                                composer.a0(-1410871409)
                                val trackTitle = if (playingTrack != null) playingTrack.a else null
                                val playing = playback.b
                                // playerKeysChanged is reused for onPlay, while onShuffle and
                                // onTrackClick repeat the player, context and track-list checks
                                // themselves. All three capture the same playlistTracks list.
                                val playerKeysChanged = composer.h(player) or composer.h(context)
                                val tracksOfPlaylist = playlistTracks
                                val playKeysChanged = playerKeysChanged or composer.h(tracksOfPlaylist)
                                var onPlay = composer.P()
                                if (playKeysChanged || onPlay === empty) {
                                    // Play and shuffle use the same constructor and the same three
                                    // captured objects, told apart only by the trailing 0 and 1.
                                    onPlay = PlaylistPlayAction(tracksOfPlaylist, player, context, 0)
                                    composer.l0(onPlay)
                                }
                                val shuffleKeysChanged =
                                    composer.h(player) or composer.h(context) or composer.h(tracksOfPlaylist)
                                var onShuffle = composer.P()
                                if (shuffleKeysChanged || onShuffle === empty) {
                                    onShuffle = PlaylistPlayAction(tracksOfPlaylist, player, context, 1)
                                    composer.l0(onShuffle)
                                }
                                val trackKeysChanged =
                                    composer.h(player) or composer.h(context) or composer.h(tracksOfPlaylist)
                                var onTrackClick = composer.P()
                                if (trackKeysChanged || onTrackClick === empty) {
                                    onTrackClick = a0.k(tracksOfPlaylist, player, context, 10)
                                    composer.l0(onTrackClick)
                                }
                                var onTrackMenu = composer.P()
                                if (onTrackMenu === empty) {
                                    // The opened playlist uses its own playlistTrackMenu holder,
                                    // not the menuTrack and menuOpen pair used by the other track
                                    // lists.
                                    onTrackMenu = a0.j3_2(playlistTrackMenu, 10)
                                    composer.l0(onTrackMenu)
                                }
                                val downloadKeysChanged = composer.h(player) or composer.h(scope) or
                                    composer.h(context) or composer.h(downloadManager) or composer.h(trackRepository)
                                var onDownload = composer.P()
                                if (downloadKeysChanged || onDownload === empty) {
                                    // Five keys cover player, scope, context, downloadManager and
                                    // trackRepository. signedInUser, the folder and format
                                    // holders, and the progress and error holders are captured
                                    // without being checked. The downloads page builds the same
                                    // action with 2 instead of 1.
                                    onDownload = DownloadTrackAction(
                                        player, scope, signedInUser, downloadFolder, downloadFormat, context,
                                        downloadManager, trackRepository, downloadProgress, downloadError, 1
                                    )
                                    composer.l0(onDownload)
                                }
                                val backKeyChanged = composer.f(openPlaylistId)
                                var onBack = composer.P()
                                if (backKeyChanged || onBack === empty) {
                                    // onBack is keyed only on openPlaylistId, which it captures
                                    // with the integer 5.
                                    onBack = StateAction(openPlaylistId, 5)
                                    composer.l0(onBack)
                                }
                                LibraryScreens.PlaylistDetailScreen(
                                    details,
                                    tracksOfPlaylist,
                                    trackTitle,
                                    playing,
                                    onPlay as () -> Any?,
                                    onShuffle as () -> Any?,
                                    onTrackClick as (Any?) -> Any?,
                                    onTrackMenu as (Any?) -> Any?,
                                    onDownload as (Any?) -> Any?,
                                    onBack as () -> Any?,
                                    composer,
                                    12582920
                                )
                                composer.p(false)
                            } else {
                                // Playlist is still loading
                                composer.a0(-1410845280)
                                // Same box setup as the page box, but built from q1.c_2.f instead
                                // of topStart and from this box's own key hash, locals and
                                // modifier.
                                val centerPolicy = d0.p_2.d(q1.c_2.f, false)
                                val loadingKeyHash = composer.T.hashCode()
                                val loadingLocals = composer.l()
                                val loadingModifier = q1.a_2.c(composer, fillMaxSize)
                                composer.e0()
                                if (composer.S) {
                                    composer.k(factory)
                                } else {
                                    composer.o0()
                                }
                                c1.j_2.F(composer, centerPolicy, setMeasurePolicy)
                                c1.j_2.F(composer, loadingLocals, setLocals)
                                // The key hash, its setter and initNode are handed to t4.a_2.q in
                                // one call, where the other boxes use separate v and B calls.
                                t4.a_2.q(loadingKeyHash, composer, setKeyHash, composer, initNode)
                                c1.j_2.F(composer, loadingModifier, setModifier)
                                // The loading indicator takes the style from
                                // LoadingStyle.indicator and the constants 0.0f, 0, 48, 29 and 0L.
                                // No state from this class is passed to it.
                                z0.f3_2.b(0.0f, 0, 48, 29, LoadingStyle.indicator, 0L, composer, null)
                                composer.p(true)
                                composer.p(false)
                            }
                            // Pairs with a0(-788770251), which wraps all three playlist cases. The
                            // inner case groups each end with their own p(false) first.
                            composer.p(false)
                        } else if (openSection.value == LibrarySection.DOWNLOADS) {
                            composer.a0(-1410838261)
                            // The downloads screen gets snapshots of the sign-in flag, folder and
                            // format. The callbacks built below capture the holders themselves.
                            val signedIn = signedInUser.value != null
                            val folder = downloadFolder.value
                            val format = downloadFormat.value
                            val trackTitle: String?
                            if (playingTrack != null) {
                                trackTitle = playingTrack.a
                            } else {
                                trackTitle = null
                            }
                            val playing = playback.b
                            val hasPlayer = player != null
                            val queueKeysChanged = composer.h(player) or composer.h(downloadTasks) or
                                composer.h(downloads) or composer.h(queuedDownloads) or composer.h(playQueue) or
                                composer.h(queueIds)
                            var onTrackClick = composer.P()
                            if (queueKeysChanged || onTrackClick === empty) {
                                onTrackClick = TrackPlayAction(
                                    player, playQueue, queueIds, queuedDownloads, downloadTasks, downloads,
                                    currentTrackId, selectedTags, 4
                                )
                                composer.l0(onTrackClick)
                            }
                            val startKeysChanged = composer.h(context) or composer.h(player) or composer.h(scope) or
                                composer.h(downloadManager) or composer.h(trackRepository)
                            var onStartDownload = composer.P()
                            if (startKeysChanged || onStartDownload === empty) {
                                // DownloadStartAction captures statusMessage in addition to
                                // everything DownloadTrackAction gets. Its keys are the same five
                                // objects, listed in a different order.
                                onStartDownload = DownloadStartAction(
                                    context, player, scope, signedInUser, downloadFolder, downloadFormat,
                                    statusMessage, downloadManager, trackRepository, downloadProgress, downloadError
                                )
                                composer.l0(onStartDownload)
                            }
                            val downloadKeysChanged = composer.h(player) or composer.h(scope) or
                                composer.h(context) or composer.h(downloadManager) or composer.h(trackRepository)
                            var onDownload = composer.P()
                            if (downloadKeysChanged || onDownload === empty) {
                                onDownload = DownloadTrackAction(
                                    player, scope, signedInUser, downloadFolder, downloadFormat, context,
                                    downloadManager, trackRepository, downloadProgress, downloadError, 2
                                )
                                composer.l0(onDownload)
                            }
                            var onTrackMenu = composer.P()
                            if (onTrackMenu === empty) {
                                onTrackMenu = TrackMenuAction(menuTrack, menuOpen, 8)
                                composer.l0(onTrackMenu)
                            }
                            val selected = selectedIds.value
                            val selectKeysChanged = composer.h(downloads) or composer.h(preferences)
                            var onSelect = composer.P()
                            if (selectKeysChanged || onSelect === empty) {
                                // SelectionToggle is keyed on downloads and preferences and
                                // captures selectedIds. The generic section page builds it with 1
                                // instead of 0.
                                onSelect = SelectionToggle(downloads, preferences, selectedIds, 0)
                                composer.l0(onSelect)
                            }
                            val closeKeyChanged = composer.f(openSection)
                            var onClose = composer.P()
                            if (closeKeyChanged || onClose === empty) {
                                onClose = StateAction(openSection, 6)
                                composer.l0(onClose)
                            }
                            // onBack checks openSection, lastSection and returnSection as keys.
                            // navigationStack is captured by SectionBackAction without a check.
                            val backKeysChanged =
                                composer.f(openSection) or composer.f(lastSection) or composer.f(returnSection)
                            var onBack = composer.P()
                            if (backKeysChanged || onBack === empty) {
                                onBack = SectionBackAction(openSection, lastSection, navigationStack, returnSection)
                                composer.l0(onBack)
                            }
                            val addKeysChanged = composer.h(scope) or composer.h(playlistStore) or composer.h(context)
                            var onAddToPlaylist = composer.P()
                            if (addKeysChanged || onAddToPlaylist === empty) {
                                onAddToPlaylist = PlaylistAddAction(scope, context, playlistStore, userPlaylists, 1)
                                composer.l0(onAddToPlaylist)
                            }
                            // offlineItems, downloads and queuedDownloads are passed as the lists
                            // themselves, and expanded as the Boolean the class was built with.
                            DownloadScreens.DownloadsScreen(
                                downloads,
                                queuedDownloads,
                                signedIn,
                                folder,
                                format,
                                trackTitle,
                                playing,
                                hasPlayer,
                                onTrackClick as (Any?) -> Any?,
                                onStartDownload as (Any?) -> Any?,
                                onDownload as (Any?) -> Any?,
                                onTrackMenu as (Any?) -> Any?,
                                selected,
                                onSelect as (Any?) -> Any?,
                                onClose as () -> Any?,
                                onBack as () -> Any?,
                                offlineItems,
                                onAddToPlaylist as (Any?) -> Any?,
                                expanded,
                                composer,
                                0
                            )
                            composer.p(false)
                        } else {
                            composer.a0(-1410802467)
                            // The non-null check at the top of this section branch guards this !!.
                            // The value is read again here.
                            val currentSection = openSection.value!!
                            val tags = selectedTags.value
                            var onTagsChange = composer.P()
                            if (onTagsChange === empty) {
                                // The tag-change action has no keys and keeps the selectedTags
                                // holder captured on first build.
                                onTagsChange = a0.j3_2(selectedTags, 11)
                                composer.l0(onTagsChange)
                            }
                            val trackTitle = if (playingTrack != null) playingTrack.a else null
                            val playing = playback.b
                            val autoplay = autoplayEnabled.value
                            val hasPlayer = player != null
                            val selected = selectedIds.value
                            val selectKeysChanged = composer.h(downloads) or composer.h(preferences)
                            var onSelect = composer.P()
                            if (selectKeysChanged || onSelect === empty) {
                                onSelect = SelectionToggle(downloads, preferences, selectedIds, 1)
                                composer.l0(onSelect)
                            }
                            val queueKeysChanged = composer.h(player) or composer.h(downloadTasks) or
                                composer.h(downloads) or composer.h(queuedDownloads) or composer.h(playQueue) or
                                composer.h(queueIds)
                            var onTrackClick = composer.P()
                            if (queueKeysChanged || onTrackClick === empty) {
                                onTrackClick = TrackPlayAction(
                                    player, playQueue, queueIds, queuedDownloads, downloadTasks, downloads,
                                    currentTrackId, selectedTags, 5
                                )
                                composer.l0(onTrackClick)
                            }
                            var onTrackMenu = composer.P()
                            if (onTrackMenu === empty) {
                                onTrackMenu = TrackMenuAction(menuTrack, menuOpen, 9)
                                composer.l0(onTrackMenu)
                            }
                            val closeKeyChanged = composer.f(openSection)
                            var onClose = composer.P()
                            if (closeKeyChanged || onClose === empty) {
                                onClose = StateAction(openSection, 7)
                                composer.l0(onClose)
                            }
                            val removeKeysChanged = composer.h(player) or composer.h(context) or
                                composer.h(downloadTasks) or composer.h(downloads) or composer.h(queuedDownloads)
                            var onRemove = composer.P()
                            if (removeKeysChanged || onRemove === empty) {
                                // The a0.f2_2 type also builds the playlist delete action with 2.
                                // Here it gets the three download collections, player and context,
                                // with 3, and all five are checked as keys.
                                onRemove = a0.f2_2(queuedDownloads, downloadTasks, downloads, player, context, 3)
                                composer.l0(onRemove)
                            }
                            val dismissKeyChanged = composer.f(openSection)
                            var onDismiss = composer.P()
                            if (dismissKeyChanged || onDismiss === empty) {
                                // onClose and onDismiss wrap the same openSection holder and
                                // differ only in 7 and 8, so each is rebuilt by its own
                                // f(openSection) check.
                                onDismiss = StateAction(openSection, 8)
                                composer.l0(onDismiss)
                            }
                            LibraryScreens.SectionScreen(
                                currentSection,
                                tags,
                                onTagsChange as (Any?) -> Any?,
                                trackTitle,
                                playing,
                                autoplay,
                                hasPlayer,
                                selected,
                                onSelect as (Any?) -> Any?,
                                onTrackClick as (Any?) -> Any?,
                                onTrackMenu as (Any?) -> Any?,
                                onClose as () -> Any?,
                                onRemove as (Any?) -> Any?,
                                onDismiss as () -> Any?,
                                composer,
                                384
                            )
                            // s() pairs with a0(-1410802467). The r() and s() that follow pair
                            // with the section box's e0 and a0(-765839700).
                            composer.s()
                        }
                        composer.r()
                        composer.s()
                    } else {
                        // Home list
                        composer.a0(-765693897)
                        // The list modifier starts from the base modifier and is combined with
                        // backdropState. That same holder is later given to the now-playing bar
                        // and the navigation bar.
                        val listModifier = ic.c_2.b(d0.b_2.u(d0.k1_2.d(modifier)), backdropState)
                        val horizontalPadding = 16f
                        val verticalPadding = 8f
                        // The bottom padding is the b field of the bottomPadding local plus 20.
                        // With b at 24 it becomes 44, while the sides stay at 16 and the top at 8.
                        val contentPadding = d0.b_2.c(
                            horizontalPadding,
                            verticalPadding,
                            horizontalPadding,
                            (composer.j(LayoutLocals.bottomPadding()) as n3.f_2).b + 20
                        )
                        // Item spacing reuses the 8f top padding.
                        val spacing = d0.h_2.h(verticalPadding)
                        // 32 checks in all, with g for the Boolean expanded and f or h for the
                        // rest. Several objects passed to HomeListContent, such as
                        // listScrollOffset, homeLoading, sheetState and autoplayEnabled, are
                        // captured without being keys.
                        val contentKeysChanged = composer.f(selectedTab) or composer.h(player) or
                            composer.h(context) or composer.f(settingsOpen) or composer.f(navItems) or
                            composer.h(tracks) or composer.h(downloadTasks) or composer.h(downloads) or
                            composer.h(queuedDownloads) or composer.h(recentItems) or composer.h(itemCache) or
                            composer.h(offlineItems) or composer.h(playQueue) or composer.h(queueIds) or
                            composer.f(openPlaylistId) or composer.f(openSection) or composer.h(searchModel) or
                            composer.f(searchQuery) or composer.f(searchOpen) or composer.h(homeFeed) or
                            composer.h(scope) or composer.h(radioModel) or composer.f(returnSection) or
                            composer.g(expanded) or composer.f(lastSection) or composer.h(albumRepository) or
                            composer.h(trackRepository) or composer.h(accountManager) or
                            composer.h(downloadManager) or composer.f(homeState) or composer.h(playback) or
                            composer.h(preferences)
                        var listContent = composer.P()
                        if (contentKeysChanged || listContent === empty) {
                            listContent = HomeListContent(
                                expanded, recentItems, settingsOpen, player, context, selectedTab,
                                listScrollOffset, homeLoading, navItems, queuedDownloads, itemCache, offlineItems,
                                downloadTasks, downloads, playQueue, queueIds, openPlaylistId, openSection,
                                playlistsState, homeError, tracks, selectedTags, recentQuery, sortMode,
                                cacheEnabled, currentTrackId, menuTrack, menuOpen, filterMode, searchModel,
                                searchQuery, searchOpen, signedInUser, homeFeed, scope, radioModel, returnSection,
                                signInError, navigationStack, pendingDeletion, lastSection, selectedIds, pagerPage,
                                refreshing, signingIn, albumRepository, trackRepository, accountManager,
                                downloadManager, albumSelection, artistSelection, downloadFolder, downloadFormat,
                                downloadProgress, downloadError, homeState, sheetState, dialogState,
                                snackbarMessage, playback, preferences, autoplayEnabled
                            )
                            composer.l0(listContent)
                        }
                        // The list receives the shared listState, the padding and spacing built
                        // above, and listContent as its content lambda. The trailing integers are
                        // passed unchanged.
                        android.support.v4.media.session.b_2.b(
                            listModifier,
                            listState,
                            contentPadding,
                            spacing,
                            null,
                            null,
                            false,
                            null,
                            listContent as (Any?) -> Any?,
                            composer,
                            24576,
                            488
                        )
                        composer.s()
                    }
                }
            }
            // Gradient behind the bottom bars
            val bottomCenter = q1.c_2.i
            // The gradient is placed at bottom center in boxScope and drawn before the bars. That
            // order puts it first among the bottom elements, whichever page branch ran.
            val scrim = d0.k1_2.f(boxScope.a(modifier, bottomCenter))
            // Height is the b field of bottomBarHeight plus 28. If the stored height has b of 120,
            // the gradient's height argument is 148. The holder is the one handed to
            // BarSizeListener below.
            val scrimModifier = d0.k1_2.g(scrim, bottomBarHeight.value.b + 28)
            val background = Palette.background
            // Three stops at 0, 0.45 and 1.0. The last is the plain background color, the middle
            // is derived from it with 0.72, and the first comes from x1.u_2.g.
            val colorStops = arrayOf(
                0.0f to x1.u_2.a(x1.u_2.g),
                0.45f to x1.u_2.a(x1.u_2.c(0.72f, background)),
                1.0f to x1.u_2.a(background)
            )
            d0.p_2.a(y.k.d(scrimModifier, r7.b_2.D(colorStops), null, 6), composer, 0)
            // Bottom bars; their measured height sizes the gradient above
            val barsAligned = d0.k1_2.f(boxScope.a(modifier, bottomCenter))
            // Only density is a key. The bottomBarHeight holder is captured the first time the
            // listener is built.
            val densityChanged = composer.f(density)
            var onBarsSized = composer.P()
            if (densityChanged || onBarsSized === empty) {
                onBarsSized = BarSizeListener(density, bottomBarHeight, 0)
                composer.l0(onBarsSized)
            }
            val barsModifier = o2.a0_2.n(barsAligned, onBarsSized as (Any?) -> Any?)
            // The bar column uses the same five-step setup as the page boxes, but reads its inputs
            // through calls such as t(composer), z() and D(). Its children come in code order:
            // banner, now-playing bar, navigation bar.
            val columnPolicy = d0.v_2.a(d0.h_2.c, q1.c_2.n, composer, 0)
            val columnKeyHash = c1.j_2.t(composer).hashCode()
            val columnLocals = composer.z()
            val columnModifier = q1.a_2.c(composer, barsModifier)
            val columnFactory = q2.f_2.b()
            composer.e0()
            if (composer.D()) {
                composer.k(columnFactory)
            } else {
                composer.o0()
            }
            c1.j_2.F(composer, columnPolicy, q2.f_2.d())
            c1.j_2.F(composer, columnLocals, q2.f_2.f())
            c1.j_2.v(composer, columnKeyHash, q2.f_2.c())
            c1.j_2.B(composer, q2.f_2.a())
            c1.j_2.F(composer, columnModifier, q2.f_2.e())
            // When hidden, a0(-1578313113) is followed straight away by s(). Both branches
            // therefore make exactly one a0 and s pair.
            if (showUpdateBanner.value) {
                composer.a0(-1578600452)
                // The version is read through nc.e_2.h() on every pass in which the banner shows.
                val version = nc.e_2.h().f.d
                val updateKeysChanged = composer.h(player) or composer.h(context)
                var onUpdate = composer.P()
                if (updateKeysChanged || onUpdate === empty) {
                    // UpdateAction is keyed on player and context. StaticAction gets only the
                    // integer 1 and none of this class's state, so it is built once and never
                    // rebuilt.
                    onUpdate = UpdateAction(player, context, 1)
                    composer.l0(onUpdate)
                }
                var onDismissBanner = composer.P()
                if (onDismissBanner === empty) {
                    onDismissBanner = StaticAction(1)
                    composer.l0(onDismissBanner)
                }
                LibraryScreens.UpdateBanner(
                    version, onUpdate as () -> Any?, onDismissBanner as () -> Any?, null, composer, 384
                )
                // Both this call and the one after the now-playing bar pass the base modifier
                // through d0.k1_2.g. They differ only in 8f here and 6f there.
                d0.b_2.e(composer, d0.k1_2.g(modifier, 8f))
                composer.s()
            } else {
                composer.a0(-1578313113)
                composer.s()
            }
            // The bar is drawn only when playback.b() returns non-null. A null result still opens
            // and closes an empty group.
            val nowPlaying = playback.b()
            if (nowPlaying == null) {
                composer.a0(-1578267823)
                composer.s()
            } else {
                composer.a0(-1578267822)
                // buffering, playerFlag, position and duration are all read from playback on this
                // pass and passed to the bar as plain values.
                val buffering = playback.c()
                val playerFlag = playback.f
                val playerKeyChanged = composer.h(player)
                var onTogglePlay = composer.P()
                if (playerKeyChanged || onTogglePlay === empty) {
                    // onTogglePlay is built even when player is null, because PlayerAction takes
                    // the nullable player as captured. onNext, by contrast, is built only when a
                    // player exists.
                    onTogglePlay = PlayerAction(player, 7)
                    composer.l0(onTogglePlay)
                }
                var onStatusClick = composer.P()
                if (onStatusClick === empty) {
                    // The status action has no key. It keeps the statusMessage holder captured the
                    // first time it is built.
                    onStatusClick = StateAction(statusMessage, 10)
                    composer.l0(onStatusClick)
                }
                val position = playback.c.a.h()
                val duration = playback.d
                val accent = Palette.accent
                val onNext: (() -> Any?)?
                if (player == null) {
                    composer.a0(-419094376)
                    composer.s()
                    onNext = null
                } else {
                    composer.a0(-419094375)
                    val nextKeyChanged = composer.h(player)
                    var nextAction = composer.P()
                    if (nextKeyChanged || nextAction === empty) {
                        nextAction = PlayerAction(player, 0)
                        composer.l0(nextAction)
                    }
                    onNext = nextAction as () -> Any?
                    composer.s()
                }
                pc.x_2.a(
                    nowPlaying,
                    buffering,
                    playerFlag,
                    backdropState,
                    onOpenPlayer,
                    onTogglePlay as () -> Any?,
                    onStatusClick as () -> Any?,
                    null,
                    position,
                    duration,
                    accent,
                    onNext,
                    composer,
                    1575936
                )
                d0.b_2.e(composer, d0.k1_2.g(modifier, 6f))
                composer.s()
            }
            // tabIndex comes from selectedTab.h() and is the only value of selectedTab handed to
            // the navigation bar directly.
            val tabIndex = selectedTab.h()
            val navKeysChanged = composer.f(selectedTab) or composer.h(player) or composer.f(settingsOpen) or
                composer.f(openSection) or composer.f(openPlaylistId) or composer.f(searchOpen)
            var onTabSelect = composer.P()
            if (navKeysChanged || onTabSelect === empty) {
                // The tab action captures player and five navigation holders, so picking a tab can
                // reach settingsOpen, openSection, openPlaylistId and searchOpen. It is rebuilt
                // when any of the six checks fires.
                val tabAction = d0.r_2(player, selectedTab, settingsOpen, openSection, openPlaylistId, searchOpen, 1)
                composer.l0(tabAction)
                onTabSelect = tabAction
            }
            // Padding of 12f and 8f is applied to the base modifier before the string is attached
            // through r2.i0_2.s.
            val navModifier = r2.i0_2.s(d0.b_2.q(d0.b_2.l(modifier), 12f, 8f), "midnight-heat-navigation")
            val accent = Palette.accent
            // Both colors come from Palette.accent: one is x1.u_2.a(accent) and the other
            // x1.u_2.c(0.22f, accent). backdropState is passed as the fourth argument.
            pc.p_2.b(
                navItems,
                tabIndex,
                onTabSelect as (Any?) -> Any?,
                backdropState,
                navModifier,
                x1.u_2.a(accent),
                x1.u_2.c(0.22f, accent),
                composer,
                3072
            )
            // r() pairs with the column's e0.
            composer.r()
        } else {
            // Reached only when the mask test fails. No page, gradient or bar is drawn, and Unit
            // is still returned.
            composer.V()
        }
        return Unit
    }
}
