// Shapes of work-runtime's WorkManagerImpl and Schedulers, as the copied cancel branch of
// app.music.session.ActionRunner (kind 11) names them. androidx.work is not a dependency (the app schedules no work);
// nothing in the app makes these, so that branch is built but never runs.
package l8

import androidx.work.impl.WorkDatabase

/** WorkManagerImpl: d its configuration, e its database, g its schedulers. */
abstract class r_2 {
    abstract val d: Any?
    abstract val e: WorkDatabase
    abstract val g: Any?
}

/** Schedulers: b schedules the pending work again. */
object i_2 {
    @JvmStatic fun b(configuration: Any?, database: WorkDatabase, schedulers: Any?): Unit =
        throw UnsupportedOperationException("internal to work-runtime")
}
