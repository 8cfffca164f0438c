package app.music.ui

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** Opens one of the app's SQLite files by name; each file's tables are created on first open. */
class LibraryDatabaseHelper(
    context: Context,
    name: String,
    factory: SQLiteDatabase.CursorFactory? = null,
    version: Int = 1,
) : SQLiteOpenHelper(context, name, factory, version) {
    override fun onCreate(db: SQLiteDatabase) {
        schemas[databaseName]?.forEach(db::execSQL)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        private const val DOWNLOADS = "CREATE TABLE downloads (id TEXT PRIMARY KEY, account TEXT NOT NULL, " +
            "source TEXT NOT NULL, title TEXT NOT NULL, artist TEXT NOT NULL, state TEXT NOT NULL, " +
            "system_id INTEGER NOT NULL, bytes INTEGER NOT NULL, total INTEGER NOT NULL, problem TEXT NOT NULL)"

        /** The tables of each database file, by file name. */
        val schemas = mutableMapOf(
            "vk_offline_v1.db" to listOf(DOWNLOADS),
            "podcast_offline_v1.db" to listOf(DOWNLOADS),
        )
    }
}
