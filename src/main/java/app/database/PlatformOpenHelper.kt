// sqlite-framework's FrameworkSQLiteDatabase is internal to the library (its JVM class is public), so the wrapper is
// made here with the visibility check suppressed, as Framework.kt makes the program wrapper.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import dbcallback.OpenCallback

/** The support database over a framework one (made as sqlite-framework's FrameworkSQLiteDatabase). */
typealias PlatformDatabase = SupportSQLiteDatabase

/** Holds the one wrapper made for the open framework database, so every callback sees the same object. */
class DatabaseHolder(var db: PlatformDatabase? = null) {
    /** The wrapper of [database]: the held one while it wraps the same database, else a new one that is then held. */
    fun wrap(database: SQLiteDatabase): PlatformDatabase {
        val held = db
        if (held is FrameworkSQLiteDatabase && held.isDelegate(database)) {
            return held
        }
        return FrameworkSQLiteDatabase(database).also { db = it }
    }
}

/**
 * The framework open helper behind [OpenHelperDelegate] (sqlite-framework's private OpenHelper): it hands each framework
 * step to the support [callback] with the wrapped database. With [allowDataLossOnRecovery] a database that fails to
 * open is deleted and opened again.
 */
class PlatformOpenHelper(
    val context: Context,
    name: String?,
    val dbRef: DatabaseHolder,
    val callback: OpenCallback,
    val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version, { dbObj -> callback.onCorruption(dbRef.wrap(dbObj)) }) {
    private var migrated = false

    /** The writable (or readable) database, wrapped; the wrapper is dropped on close. */
    fun getDatabase(writable: Boolean): PlatformDatabase {
        migrated = false
        val database = try {
            open(writable)
        } catch (e: Exception) {
            val name = databaseName
            if (!allowDataLossOnRecovery || name == null) {
                throw e
            }
            context.deleteDatabase(name)
            open(writable)
        }
        if (migrated) {
            // A migration ran in this open: close and reopen so the migrated schema is read fresh.
            close()
            return getDatabase(writable)
        }
        return dbRef.wrap(database)
    }

    private fun open(writable: Boolean): SQLiteDatabase = if (writable) writableDatabase else readableDatabase

    override fun onConfigure(db: SQLiteDatabase) {
        if (!migrated && callback.version != db.version) {
            // A migration may follow: a one-statement cache keeps no statement compiled against the old schema.
            db.setMaxSqlCacheSize(1)
        }
        callback.onConfigure(dbRef.wrap(db))
    }

    override fun onCreate(db: SQLiteDatabase) {
        callback.onCreate(dbRef.wrap(db))
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        migrated = true
        callback.onUpgrade(dbRef.wrap(db), oldVersion, newVersion)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        migrated = true
        callback.onDowngrade(dbRef.wrap(db), oldVersion, newVersion)
    }

    override fun onOpen(db: SQLiteDatabase) {
        if (!migrated) {
            callback.onOpen(dbRef.wrap(db))
        }
    }

    override fun close() {
        super.close()
        dbRef.db = null
    }
}
