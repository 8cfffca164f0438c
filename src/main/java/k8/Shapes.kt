// Shape of work-runtime's Logger, as the copied unregister branch of app.music.session.ActionRunner (kind 2) names it.
// androidx.work is not a dependency (the app schedules no work); nothing in the app makes one, so that branch is built
// but never runs.
package k8

/** work-runtime's Logger: d() the shared one, a logs a debug line under a tag. */
abstract class u_2 {
    abstract fun a(tag: String, message: String)

    companion object {
        @JvmStatic fun d(): u_2 = throw UnsupportedOperationException("internal to work-runtime")
    }
}
