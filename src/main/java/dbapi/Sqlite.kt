// The decompiled code's names for androidx.sqlite's support API.
package dbapi

typealias BindableQuery = androidx.sqlite.db.SupportSQLiteQuery
typealias DatabaseHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
