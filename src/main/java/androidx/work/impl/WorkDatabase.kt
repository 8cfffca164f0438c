// Shapes of work-runtime's database (androidx.work is not a dependency: the app schedules no work), read by Room's copied
// createFlow block in app.action.SuspendTask2 (kind 10): j the database's extras map, b its query executor. Nothing in the
// app makes one, so that block never runs.
package androidx.work.impl

abstract class WorkDatabase {
    abstract val j: MutableMap<String, Any?>
    abstract val b: java.util.concurrent.Executor?
}

abstract class WorkDatabase_Impl : WorkDatabase()
