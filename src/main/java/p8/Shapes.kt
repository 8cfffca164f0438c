// Shapes of work-runtime's constraint states (androidx.work.impl.constraints), which the copied combine block of
// SuspendDispatchLambda mode 1 picks from. androidx.work is not a dependency (the app schedules no work); nothing in the
// app makes these, so that block is built but never runs.
package p8

/** ConstraintsState. */
abstract class c_2

/** ConstraintsMet, the state every tracker reports when its constraint holds; a is the instance. */
class a_2 private constructor() : c_2() {
    companion object {
        @JvmField val a = a_2()
    }
}

/** NetworkRequestConstraintController's log tag (read by app.music.session.ActionRunner kind 2). */
object i_2 {
    val a: String get() = throw UnsupportedOperationException("internal to work-runtime")
}

/** NetworkRequestConstraintController: a its connectivity manager. */
abstract class e_2 {
    abstract val a: android.net.ConnectivityManager
}

/** The network callback that controller registers. */
abstract class d_2 : android.net.ConnectivityManager.NetworkCallback()
