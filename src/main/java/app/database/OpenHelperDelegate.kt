/*
 * Defers building the platform open helper until a database is first requested, through a lazy
 * that runs TaskLambda kind 0 with this delegate as receiver. Until then, calls only touch stored
 * state, so close does not force creation and a write-ahead-logging choice is kept for the new
 * helper.
 */
package app.database

import android.content.Context
import dbapi.DatabaseHelper
import dbcallback.OpenCallback

class OpenHelperDelegate(
    val context: Context,
    val name: String?,
    val callback: OpenCallback,
    val isEphemeral: Boolean,
    val isEncrypted: Boolean,
) : DatabaseHelper {
    val lazyDelegate: Lazy<Any?> = lazy(TaskLambda(0, this))

    override fun close() {
        // Checking isInitialized first keeps close from building a helper just to close it.
        if (lazyDelegate.isInitialized()) {
            (lazyDelegate.value as PlatformOpenHelper).close()
        }
    }

    override val writableDatabase: PlatformDatabase
        get() = (lazyDelegate.value as PlatformOpenHelper).getDatabase(true)

    override val databaseName: String?
        get() = name

    override val readableDatabase: PlatformDatabase
        get() = (lazyDelegate.value as PlatformOpenHelper).getDatabase(false)

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        writeAheadLoggingEnabled = enabled
    }

    /**
     * The renamed setter keeps the property's JVM setter from clashing with the overridden
     * setWriteAheadLoggingEnabled method, which has the same signature.
     */
    @set:JvmName("storeWriteAheadLoggingEnabled")
    var writeAheadLoggingEnabled: Boolean = false
        set(enabled) {
            if (lazyDelegate.isInitialized()) {
                (lazyDelegate.value as PlatformOpenHelper).setWriteAheadLoggingEnabled(enabled)
            }
            field = enabled
        }
}
