// The decompiled code's name for a content observer registered on the content resolver.
package content

typealias ContentChangeObserver = android.database.ContentObserver
