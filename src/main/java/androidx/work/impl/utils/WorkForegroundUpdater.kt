// Shape of a work-runtime class (androidx.work is not a dependency: the app schedules no work), read by the copied
// foreground-promotion blocks of app.music.ui.LambdaTask (kind 6) and SuspendTask3 (variant 13). Nothing in the app
// makes one, so those blocks are built but never run.
package androidx.work.impl.utils

/** The foreground updater: its work spec table, processor and task executor (a; a.b its serial executor). */
abstract class WorkForegroundUpdater {
    abstract val mWorkSpecDao: androidx.work.impl.model.WorkSpecDao
    abstract val mForegroundProcessor: Any?
    abstract val a: TaskExecutor
}

abstract class TaskExecutor {
    abstract val b: Any?
}

object WakeLocks {
    @JvmStatic fun newWakeLock(context: android.content.Context, tag: String): android.os.PowerManager.WakeLock =
        throw UnsupportedOperationException("work-runtime is not a dependency")
}
