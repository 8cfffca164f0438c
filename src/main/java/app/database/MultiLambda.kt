/*
 * Packs two four-argument callbacks into one class chosen by kind. Kind 0 binds the receiver query
 * to the incoming SQLite statement and returns a cursor over that statement. Any other kind writes
 * four edge values into the receiver view structure.
 */
package app.database

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.view.ViewStructure
import dbapi.BindableQuery
import kotlin.jvm.internal.Lambda

class MultiLambda(val kind: Int, val receiver: Any?) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            // Kind 0 needs a BindableQuery receiver, and any other kind needs a ViewStructure
            // receiver, or the cast throws.
            0 -> newCursor(p1 as SQLiteDatabase?, p2 as SQLiteCursorDriver?, p3 as String?, p4 as SQLiteQuery?)
            else -> {
                val left = (p1 as Number).toInt()
                val top = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                (receiver as ViewStructure).setDimens(left, top, 0, 0, right - left, bottom - top)
                Unit
            }
        }
    }

    private fun newCursor(database: SQLiteDatabase?, driver: SQLiteCursorDriver?, sql: String?, query: SQLiteQuery?): SQLiteCursor {
        return (receiver as BindableQuery).let {
            // query!! throws if the driver passes no query, and the binding is done before the
            // cursor is constructed.
            it.bindTo(QueryProgram(query!!))
            SQLiteCursor(driver, sql, query)
        }
    }
}
