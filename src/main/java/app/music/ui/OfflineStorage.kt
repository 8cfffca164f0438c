package app.music.ui

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import offline.OfflineDbHelper
import java.io.File
import java.io.IOException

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
    fun withDatabase(block: (SQLiteDatabase) -> Any?): Any? {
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
    }

    /**
     * The row stays in DELETING if removing a file throws, and is dropped only after both copies
     * are gone.
     */
    fun deleteDownload(database: SQLiteDatabase, item: OfflineEntry) {
        saveDownload(database, item.copy(state = "DELETING"))
        val file = audioFileFor(rootDir, item.key, encrypted = true)
        dbHelper.release(file)
        deleteFileOrThrow(file)
        deleteFileOrThrow(audioFileFor(rootDir, item.key, encrypted = false))
        database.delete("downloads", "id=?", arrayOf(item.key))
    }

}
