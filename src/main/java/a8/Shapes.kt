// Shapes of androidx.sqlite's framework helper internals: FrameworkSQLiteDatabase's private delegate (c_2.b) and
// FrameworkSQLiteOpenHelper's package-private DBRefHolder (d_2). Named by the copied wrapDatabase of
// app/support/Utils.kt, which nothing in the app calls.
package a8

import android.database.sqlite.SQLiteDatabase

class c_2(@JvmField val b: SQLiteDatabase)

class d_2(@JvmField var a: c_2?)
