/*
 * Keeps offline podcast audio in an app-specific music folder, or in internal storage as a
 * fallback, and tracks downloads in a SQLite database. withDatabase opens a fresh helper for each
 * call under a lock shared by all instances and closes it when the block returns. deleteDownload
 * takes that database. It marks the entry as deleting, evicts the partial file from the cache and
 * removes it, removes the complete file, and finally drops the row.
 */
package app.music.ui

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import cache.CacheHelper
import cache.evict
import app.music.ui.ListScreen.saveDownload
import app.music.ui.ListScreen.audioFileFor
import java.io.File
import java.io.IOException

class PodcastOfflineStore(
    context: Context,
) {
    val appContext: Context = context.applicationContext

    /**
     * getExternalFilesDir can return null when external storage is unavailable, which sends files
     * to filesDir instead.
     */
    val podcastDir = File(
        context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: context.filesDir,
        "podcast-offline",
    )

    val storage = CacheHelper(context)

    val dbName = "podcast_offline_v1.db"

    /**
     * The helper is closed by use after the block, so the database passed in must not be kept or
     * used once the block returns.
     */
    fun <T> withDatabase(
        block: (SQLiteDatabase) -> T,
    ): T = synchronized(LOCK) {
        LibraryDatabaseHelper(appContext, dbName).use { helper ->
            block(helper.writableDatabase)
        }
    }

    @Throws(IOException::class)
    fun deleteDownload(
        database: SQLiteDatabase,
        entry: OfflineEntry,
    ) {
        // The entry is marked DELETING first, so the row stays in that state if a later file
        // removal throws.
        database.saveDownload(
            entry.copy(state = "DELETING"),
        )

        val encryptedFile = audioFileFor(
            root = podcastDir,
            key = entry.key,
            partial = true,
        )

        // The cache evicts the partial file before the file is deleted from disk.
        storage.evict(encryptedFile)
        encryptedFile.deleteFileOrThrow()

        audioFileFor(
            root = podcastDir,
            key = entry.key,
            partial = false,
        ).deleteFileOrThrow()

        // This row is removed only after both files are gone. Any failed delete throws an
        // IOException before this point is reached.
        database.delete(
            "downloads",
            "id=?",
            arrayOf(entry.key),
        )
    }

    companion object {
        val LOCK = Any()

        @JvmStatic
        @Throws(IOException::class)
        fun File.deleteFileOrThrow() {
            // A file that does not exist counts as removed. Only an existing file that fails to
            // delete throws.
            if (exists() && !delete()) {
                throw IOException("Cannot remove private copy")
            }
        }
    }
}
