// Shape of a work-runtime class (androidx.work is not a dependency: the app schedules no work), read by the copied
// foreground-promotion blocks of app.music.ui.LambdaTask (kind 6) and SuspendTask3 (variant 13). Nothing in the app
// makes one, so those blocks are built but never run.
package androidx.work.impl.foreground

object SystemForegroundDispatcher {
    @JvmStatic fun createStartForegroundIntent(context: android.content.Context, id: androidx.work.impl.model.WorkGenerationalId, info: androidx.work.ForegroundInfo): android.content.Intent =
        throw UnsupportedOperationException("work-runtime is not a dependency")
}

/** work-runtime's foreground service. */
abstract class SystemForegroundService : android.app.Service()
