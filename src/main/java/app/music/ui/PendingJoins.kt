// TEMPORARY (lead's working tree only, never committed): stands for classes that other branches write.
package app.music.ui

class VkSessionStore
class LibraryViewModel
class OfflineStorage
class PlaylistRepository
class SearchViewModel
class SearchEngine
class PlaylistStore
class UserPlaylist(val id: String)
class PlaylistDetails
class SignedInUser
class RadioViewModel
class AlbumRepository
class HomeViewModel
class TrackPlayAction(vararg args: Any?) : (Any?) -> Any? { override fun invoke(p: Any?): Any? = Unit }
class PlaylistAddAction(vararg args: Any?) : (Any?) -> Any? { override fun invoke(p: Any?): Any? = Unit }
class PlaylistRenameAction(vararg args: Any?) : (Any?, Any?) -> Any? { override fun invoke(p: Any?, q: Any?): Any? = Unit }
class PlaylistPlayAction(vararg args: Any?) : () -> Any? { override fun invoke(): Any? = Unit }
class DownloadTrackAction(vararg args: Any?) : (Any?) -> Any? { override fun invoke(p: Any?): Any? = Unit }
class DownloadStartAction(vararg args: Any?) : (Any?) -> Any? { override fun invoke(p: Any?): Any? = Unit }
class SignInAction(vararg args: Any?) : () -> Any? { override fun invoke(): Any? = Unit }
object SearchScreens { fun SearchScreen(vararg args: Any?) {} }
object DownloadScreens { fun DownloadsScreen(vararg args: Any?) {} }
internal class LibraryCollaborators(val context: android.content.Context) {
    val preferences = LibraryPrefs(context)
    val player: androidx.media3.session.MediaController? = null
    val navItems = emptyList<Any?>()
    val tracks = ArrayList<Any?>(); val downloadTasks = LinkedHashMap<Any?, Any?>(); val downloads = ArrayList<Any?>()
    val queuedDownloads = ArrayList<Any?>(); val recentItems = ArrayList<Any?>(); val itemCache = emptyMap<Any?, Any?>()
    val offlineItems = ArrayList<Any?>(); val playQueue = emptyList<Any?>(); val queueIds = emptyList<Any?>()
    val searchModel = SearchViewModel(); val homeFeed = HomeViewModel(); val radioModel = RadioViewModel(); val albumRepository = AlbumRepository()
    val trackRepository = LibraryViewModel(); val accountManager = VkSessionStore(); val downloadManager = OfflineStorage()
    val playback = app.player2.PlayerState(null, false, app.player2.Position(app.player2.PosHolder()), 0L, false)
    val searchEngine = SearchEngine(); val playlistStore = PlaylistStore(); val playlistRepository = PlaylistRepository()
    val playlistTracks = emptyList<Any?>()
}
