// Shape of a work-runtime class (androidx.work is not a dependency: the app schedules no work), read by the copied
// foreground-promotion blocks of app.music.ui.LambdaTask (kind 6) and SuspendTask3 (variant 13). Nothing in the app
// makes one, so those blocks are built but never run.
package k8

typealias l_2 = androidx.work.ForegroundInfo

/** A worker: a() its foreground info future, b its parameters. */
abstract class t_2 {
    abstract fun a(): com.google.common.util.concurrent.ListenableFuture<Any?>
    abstract val b: Params

    /** The parameters: a the work id. */
    abstract class Params {
        abstract val a: java.util.UUID
    }
}
