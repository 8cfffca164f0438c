// Shape of a work-runtime class (androidx.work is not a dependency: the app schedules no work), read by the copied
// foreground-promotion blocks of app.music.ui.LambdaTask (kind 6) and SuspendTask3 (variant 13). Nothing in the app
// makes one, so those blocks are built but never run.
package u8

typealias l_2 = androidx.work.impl.utils.WorkForegroundUpdater

/** The updater's log tag. */
object k {
    @JvmField val a: String = "WorkForegroundUpdater"
}
