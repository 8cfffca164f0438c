/*
 * Gives androidx.sqlite's open-helper Configuration a shorter name for use elsewhere.
 */
package config

typealias HelperConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
