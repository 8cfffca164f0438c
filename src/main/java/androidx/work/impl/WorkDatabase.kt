// Shape of work-runtime's WorkDatabase, which the copied cancel branch of app.music.session.ActionRunner (kind 11)
// imports by its own name. androidx.work is not a dependency (the app schedules no work); nothing in the app makes one,
// so that branch is built but never runs.
package androidx.work.impl

/** o runs a block in one transaction. */
abstract class WorkDatabase {
    abstract fun o(body: Runnable)
}
