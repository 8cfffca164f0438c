// Shapes of work-runtime's generated database and of Room's members of it (androidx.work is not a dependency: the app
// schedules no work), read by Room's copied createFlow block in app.action.SuspendTask2 (kind 10): j the database's
// extras map, b its query executor. Nothing in the app makes one, so that block never runs.
package androidx.work.impl

abstract class WorkDatabase_Impl : WorkDatabase()

/** The database's extras map (Room's backing field of its query dispatcher cache). */
val WorkDatabase.j: MutableMap<String, Any?> get() = throw UnsupportedOperationException("work-runtime is not a dependency")

/** The database's internal query executor. */
val WorkDatabase.b: java.util.concurrent.Executor? get() = throw UnsupportedOperationException("work-runtime is not a dependency")
