// The decompiled code's name for sqlite-framework's program wrapper, internal to the library (its JVM class is public,
// so the real one is built here with the visibility check suppressed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

/** FrameworkSQLiteProgram(delegate): binds a support query's arguments to the framework program. */
fun QueryProgram(delegate: SQLiteProgram): SupportSQLiteProgram = FrameworkSQLiteProgram(delegate)
