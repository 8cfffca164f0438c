// TEMPORARY (lead's working tree only, never committed): stands for classes that other branches write.
package app.music.ui

class LibraryViewModel
class SearchViewModel
class SearchEngine
class PlaylistStore
class UserPlaylist(val id: String)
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
internal class PendingCollaborators {
    val searchModel = SearchViewModel(); val homeFeed = HomeViewModel(); val radioModel = RadioViewModel(); val albumRepository = AlbumRepository()
    val trackRepository = LibraryViewModel(); 
    val searchEngine = SearchEngine(); val playlistStore = PlaylistStore(); 
}
