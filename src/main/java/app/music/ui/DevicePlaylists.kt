package app.music.ui

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A device playlist's row with its track count and first artworks: DevicePlaylist. */
typealias PlaylistSummary = DevicePlaylist

val DevicePlaylist.cover: List<String> get() = artwork.filterIsInstance<String>()
val DevicePlaylist.tracksCount: Int get() = trackCount

/** A playlist with its stored tracks in position order. */
data class PlaylistDetail(val summary: PlaylistSummary, val tracks: List<PlaylistTrack>)

/** A track with its stored position in the playlist. */
data class OrderedTrack(val position: Int, val track: StreamTrack)

/**
 * The app's SQLite files: the device playlists database (playlists and their tracks, one row per (playlist, source id));
 * the offline databases (vk_offline_v1.db, podcast_offline_v1.db) hold one downloads table.
 */
class LibraryDatabaseHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory? = null, version: Int = 1) :
    SQLiteOpenHelper(context, name, factory, version) {
    override fun onConfigure(db: SQLiteDatabase) = db.setForeignKeyConstraintsEnabled(true)

    override fun onCreate(db: SQLiteDatabase) {
        if (databaseName != "device_playlists_v1.db") return db.execSQL(
            "CREATE TABLE downloads (id TEXT PRIMARY KEY, account TEXT NOT NULL, source TEXT NOT NULL, title TEXT NOT NULL, " +
                "artist TEXT NOT NULL, state TEXT NOT NULL, system_id INTEGER NOT NULL, bytes INTEGER NOT NULL, total INTEGER NOT NULL, problem TEXT NOT NULL)"
        )
        db.execSQL("CREATE TABLE playlists (id TEXT PRIMARY KEY, name TEXT NOT NULL, created_at INTEGER NOT NULL, updated_at INTEGER NOT NULL)")
        db.execSQL(
            "CREATE TABLE playlist_tracks (playlist_id TEXT NOT NULL REFERENCES playlists(id) ON DELETE CASCADE, position INTEGER NOT NULL, " +
                "source_id TEXT NOT NULL, title TEXT NOT NULL, artist TEXT NOT NULL, album TEXT, artwork TEXT, PRIMARY KEY (playlist_id, source_id))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

/** Reads the playlists again (on the IO dispatcher) into the state the playlists page shows. */
@Suppress("UNCHECKED_CAST")
suspend fun reloadPlaylists(repository: PlaylistRepository, state: MutableState<*>) {
    // The first commit's RefreshLambda lists them.
    (state as MutableState<Any?>).value = withContext(Dispatchers.IO, RefreshLambda(repository, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

/** Deletes a playlist; its tracks go with it (ON DELETE CASCADE). */
fun PlaylistRepository.deletePlaylist(playlistId: String) {
    dbHelper.writableDatabase.delete("playlists", "id = ?", arrayOf(playlistId))
}

typealias PlaylistTrackComparator = SortComparator
typealias Loader = PlaylistRepository
typealias PlaylistItem = PlaylistTrack
