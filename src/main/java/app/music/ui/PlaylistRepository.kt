/*
 * Stores device playlists in SQLite, with a playlists table and a playlist_tracks table linked by
 * playlist_id. createPlaylist inserts a row under a random UUID with equal created and updated
 * timestamps. listPlaylists and getPlaylist share one aggregate summary query. listPlaylists also
 * attaches up to two artwork strings per playlist through loadArtwork, while getPlaylist adds the
 * full track list ordered by position.
 */
package app.music.ui

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.util.UUID

class PlaylistRepository(context: Context) {

    /**
     * Built from the application context rather than the caller's; the database file name and
     * version 1 are fixed here.
     */
    val dbHelper = LibraryDatabaseHelper(
        context.applicationContext,
        "device_playlists_v1.db",
        null,
        1,
    )

    fun createPlaylist(name: String): PlaylistSummary {
        // The name is trimmed before the check and before storing, so "  Mix " is saved as "Mix"
        // and an all-space name throws IllegalArgumentException.
        val trimmed = name.trim()
        if (trimmed.isBlank()) {
            throw IllegalArgumentException("Playlist name must not be blank")
        }
        val now = System.currentTimeMillis()
        val id = UUID.randomUUID().toString()
        val db = dbHelper.writableDatabase
        val values = ContentValues().apply {
            put("id", id)
            put("name", trimmed)
            put("created_at", now)
            put("updated_at", now)
        }
        // insertOrThrow raises SQLException on failure instead of returning -1, so a summary is
        // returned only for a row that was written.
        db.insertOrThrow("playlists", null, values)
        return PlaylistSummary(
            id = id,
            name = trimmed,
            createdAt = now,
            updatedAt = now,
        )
    }

    fun listPlaylists(): List<PlaylistSummary> {
        val db = dbHelper.readableDatabase
        // LEFT JOIN keeps playlists without tracks, and COUNT(t.source_id) then yields 0 for them;
        // ordering by created_at then id keeps ties in a stable order.
        val cursor = db.rawQuery(
            "SELECT p.id, p.name, p.created_at, p.updated_at, COUNT(t.source_id)\n" +
                "FROM playlists p\n" +
                "LEFT JOIN playlist_tracks t ON t.playlist_id = p.id\n" +
                "GROUP BY p.id\n" +
                "ORDER BY p.created_at, p.id",
            null,
        )
        cursor.use { c ->
            return buildList {
                while (c.moveToNext()) {
                    val summary = readSummary(c)
                    // Runs one extra query per playlist while the outer cursor is still open.
                    val artwork = loadArtwork(db, summary.id)
                    add(summary.copy(artwork = artwork))
                }
            }
        }
    }

    fun getPlaylist(playlistId: String?): PlaylistDetail? {
        val db = dbHelper.readableDatabase
        // Yields null and returns early when no playlist row matches the id.
        val summary = db.rawQuery(
            "SELECT p.id, p.name, p.created_at, p.updated_at, COUNT(t.source_id)\n" +
                "FROM playlists p\n" +
                "LEFT JOIN playlist_tracks t ON t.playlist_id = p.id\n" +
                "WHERE p.id = ?\n" +
                "GROUP BY p.id",
            arrayOf(playlistId),
        ).use { c -> if (c.moveToFirst()) readSummary(c) else null }
            ?: return null

        // Columns are read by index below, so their order must match trackColumns.
        val tracks = db.query(
            "playlist_tracks",
            trackColumns,
            "playlist_id = ?",
            arrayOf(playlistId),
            null,
            null,
            "position",
        ).use { c ->
            buildList {
                while (c.moveToNext()) {
                    add(
                        PlaylistTrack(
                            playlistId = c.getString(0),
                            position = c.getInt(1),
                            sourceId = c.getString(2),
                            title = c.getString(3),
                            artist = c.getString(4),
                            album = if (c.isNull(5)) null else c.getString(5),
                            artwork = if (c.isNull(6)) null else c.getString(6),
                        ),
                    )
                }
            }
        }
        return PlaylistDetail(summary, tracks)
    }

    private companion object {
        val trackColumns = arrayOf(
            "playlist_id",
            "position",
            "source_id",
            "title",
            "artist",
            "album",
            "artwork",
        )

        // First two non-blank artworks of the playlist, in track order.
        fun loadArtwork(db: SQLiteDatabase, playlistId: String): List<String> {
            // TRIM in the filter also drops whitespace-only values, and the limit "2" caps the
            // rows; a playlist with no usable artwork yields an empty list.
            db.query(
                "playlist_tracks",
                arrayOf("artwork"),
                "playlist_id = ? AND artwork IS NOT NULL AND TRIM(artwork) != ''",
                arrayOf(playlistId),
                null,
                null,
                "position",
                "2",
            ).use { c ->
                return buildList {
                    while (c.moveToNext()) {
                        add(c.getString(0))
                    }
                }
            }
        }

        /**
         * Reads columns 0 to 4 by position, so it relies on the exact column order of the summary
         * SELECTs in listPlaylists and getPlaylist.
         */
        fun readSummary(cursor: Cursor): PlaylistSummary =
            PlaylistSummary(
                id = cursor.getString(0),
                name = cursor.getString(1),
                createdAt = cursor.getLong(2),
                updatedAt = cursor.getLong(3),
                trackCount = cursor.getInt(4),
            )
    }
}
