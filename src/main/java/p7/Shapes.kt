// Shape of a work-runtime internal that the copied block SuspendDispatchLambda mode 0 reads. androidx.work is not a
// dependency (the app schedules no work); nothing in the app makes one, so that block is built but never runs.
package p7

/** work-runtime's worker session: c is the state its task runs against. */
abstract class l0_2 {
    abstract val c: Any?
}
