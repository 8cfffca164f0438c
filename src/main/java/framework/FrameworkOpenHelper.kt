package framework

/** The framework SQLite open helper: the app's copy of sqlite-framework's FrameworkSQLiteOpenHelper. */
typealias FrameworkOpenHelper = app.database.OpenHelperDelegate
