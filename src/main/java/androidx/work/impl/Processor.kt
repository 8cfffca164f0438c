// Shape of a work-runtime class (androidx.work is not a dependency: the app schedules no work), read by the copied
// foreground-promotion blocks of app.music.ui.LambdaTask (kind 6) and SuspendTask3 (variant 13). Nothing in the app
// makes one, so those blocks are built but never run.
package androidx.work.impl

/** The processor's lock, work maps, foreground wake lock and context. */
abstract class Processor {
    abstract val mLock: Any
    abstract val mEnqueuedWorkMap: MutableMap<String, WorkerWrapper>
    abstract val mForegroundWorkMap: MutableMap<String, WorkerWrapper>
    abstract var mForegroundLock: android.os.PowerManager.WakeLock?
    abstract val mAppContext: android.content.Context

    companion object {
        const val TAG = "Processor"
    }
}

/** A running worker's wrapper: its work spec. */
abstract class WorkerWrapper {
    abstract val workSpec: androidx.work.impl.model.WorkSpec
}
