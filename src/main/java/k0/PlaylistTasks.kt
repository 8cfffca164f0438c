/*
 * Writes a device playlist on the repository's writable database: kind 3 renames it and any other
 * kind appends a track. Both stamp updated_at with the current milliseconds.
 */
package k0

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import app.music.ui.PlaylistRepository
import app.music.ui.PlaylistTrack
import kotlinx.coroutines.CoroutineScope

/** The device playlists' writes run on the IO dispatcher: kind 3 renames (id, name), 5 adds a track at the end (true, or false when already there). */
class v0_2(val repository: Any?, val playlistId: Any?, val argument: Any?, val continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val db = (repository as PlaylistRepository).dbHelper.writableDatabase
        val id = playlistId as String
        val now = ContentValues().apply { put("updated_at", System.currentTimeMillis()) }
        if (kind == 3) {
            // A blank or whitespace-only name throws IllegalArgumentException before any write;
            // the stored name is trimmed, and the result is the updated row count.
            require((argument as String).isNotBlank()) { "Playlist name must not be blank" }
            return db.update("playlists", now.apply { put("name", argument.trim()) }, "id = ?", arrayOf(id))
        }
        val track = argument as PlaylistTrack
        val values = ContentValues().apply {
            put("playlist_id", id)
            // The position is the current track count, so a playlist holding 3 tracks puts the new
            // one at 3.
            put("position", DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM playlist_tracks WHERE playlist_id = ?", arrayOf(id)))
            put("source_id", track.sourceId)
            put("title", track.title)
            put("artist", track.artist)
            put("album", track.album)
            put("artwork", track.artwork)
        }
        // With CONFLICT_IGNORE a row breaking a table constraint is skipped and insert returns -1,
        // so added is false and updated_at is left alone.
        val added = db.insertWithOnConflict("playlist_tracks", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1L
        if (added) db.update("playlists", now, "id = ?", arrayOf(id))
        return added
    }
}
