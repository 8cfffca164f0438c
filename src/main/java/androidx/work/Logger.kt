// Shape of a work-runtime class (androidx.work is not a dependency: the app schedules no work), read by the copied
// foreground-promotion blocks of app.music.ui.LambdaTask (kind 6) and SuspendTask3 (variant 13). Nothing in the app
// makes one, so those blocks are built but never run.
package androidx.work

/** work-runtime's logger: info under a tag. */
abstract class Logger {
    abstract fun info(tag: String, message: String)

    companion object {
        @JvmStatic fun get(): Logger = throw UnsupportedOperationException("work-runtime is not a dependency")
    }
}
