// The decompiled code's names for androidx.sqlite's open helper and its factory.
package sqlite

typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
typealias SubtitleFactory = androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
