// The decompiled code's name for androidx.sqlite's open callback.
package callback

typealias OpenCallback = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
