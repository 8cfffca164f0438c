// Shape of a work-runtime class (androidx.work is not a dependency: the app schedules no work), read by the copied
// foreground-promotion blocks of app.music.ui.LambdaTask (kind 6) and SuspendTask3 (variant 13). Nothing in the app
// makes one, so those blocks are built but never run.
package androidx.work

/** A worker's foreground notification and its service type. */
abstract class ForegroundInfo {
    abstract val notificationId: Int
    abstract val foregroundServiceType: Int
    abstract val notification: android.app.Notification
}
