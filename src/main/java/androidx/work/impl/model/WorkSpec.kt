// Shape of a work-runtime class (androidx.work is not a dependency: the app schedules no work), read by the copied
// foreground-promotion blocks of app.music.ui.LambdaTask (kind 6) and SuspendTask3 (variant 13). Nothing in the app
// makes one, so those blocks are built but never run.
package androidx.work.impl.model

/** A work spec: its state and worker class name (c). */
abstract class WorkSpec {
    abstract val state: androidx.work.WorkInfoState
    abstract val c: String
}

/** A work spec's id and generation. */
class WorkGenerationalId(val workSpecId: String, val generation: Int)

fun WorkSpec.generationalId(): WorkGenerationalId = throw UnsupportedOperationException("work-runtime is not a dependency")

/** The work spec table. */
abstract class WorkSpecDao {
    abstract fun getWorkSpec(id: String): WorkSpec?
}
