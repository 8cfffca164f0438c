// The decompiled code's name for androidx.sqlite's open callback (version and the create/upgrade/open steps).
package dbcallback

typealias OpenCallback = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
