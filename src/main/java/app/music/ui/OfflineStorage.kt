package app.music.ui

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import app.music.ui.ListScreen.audioFileFor
import app.music.ui.ListScreen.saveDownload
import offline.OfflineDbHelper
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.HexFormat
import app.music.ui.OnboardingScreens.loadDownloads

class OfflineStorage(
    context: Context,
) {
    /**
     * getExternalFilesDir returns null when shared storage is unavailable, so internal storage is
     * used.
     */
    val rootDir = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: context.filesDir, "vk-offline")
    val dbHelper = OfflineDbHelper(context)
    val dbName = "vk_offline_v1.db"
    val appContext: Context = context.applicationContext

    /**
     * The companion lock serialises all instances; each call opens a fresh helper and closes it
     * after block returns its result.
     */
    fun <T> withDatabase(block: (SQLiteDatabase) -> T): T {
        synchronized(lock) {
            return LibraryDatabaseHelper(appContext, dbName).use { helper ->
                val database = helper.writableDatabase
                block.invoke(database)
            }
        }
    }

    companion object {
        val lock = Any()

        fun deleteFileOrThrow(file: File) {
            if (file.exists() && !file.delete()) throw IOException("Cannot remove private copy")
        }

        /** The account of the newest stored download, or null with none. */
        fun getResolvedOfflineAccountId(storage: OfflineStorage): String? =
            storage.withDatabase { it.loadDownloads().firstOrNull()?.account }
    }

    /**
     * The row stays in DELETING if removing a file throws, and is dropped only after both copies
     * are gone.
     */
    fun deleteDownload(database: SQLiteDatabase, item: OfflineEntry) {
        database.saveDownload(item.copy(state = "DELETING"))
        val file = audioFileFor(rootDir, item.key, partial = true)
        dbHelper.release(file)
        deleteFileOrThrow(file)
        deleteFileOrThrow(audioFileFor(rootDir, item.key, partial = false))
        database.delete("downloads", "id=?", arrayOf(item.key))
    }

    /** The transfer client that fetches downloads into their `.part` files. */
    val client: OfflineDbHelper get() = dbHelper

    /**
     * Saves a track of the account offline: its row is keyed by a digest of account and track id; a
     * COMPLETE or active row is kept, any other is (re)started from the track's URL.
     */
    fun saveOffline(account: String, track: StreamTrack): OfflineEntry {
        val digest = MessageDigest.getInstance("SHA-256").digest((account + "\n" + track.id).toByteArray())
        val key = HexFormat.of().formatHex(digest)
        val existing = withDatabase { db -> db.loadDownloads().firstOrNull { it.key == key } }
        if (existing != null && (existing.state == "COMPLETE" || existing.isActive)) return existing
        return download(track.url, existing ?: OfflineEntry(key, account, track.id, track.title, track.artist, "QUEUED"))
    }

    /** Starts the entry's transfer from url into its `.part` file and stores the row as RUNNING. */
    fun download(url: String, entry: OfflineEntry): OfflineEntry = withDatabase { db ->
        rootDir.mkdirs()
        val id = client.start(url, audioFileFor(rootDir, entry.key, partial = true))
        entry.copy(state = "RUNNING", systemId = id, bytes = 0L, total = -1L, problem = "").also { db.saveDownload(it) }
    }

    /** Removes every download, files and rows. */
    fun clear() = withDatabase { db -> db.loadDownloads().forEach { deleteDownload(db, it) } }
}
