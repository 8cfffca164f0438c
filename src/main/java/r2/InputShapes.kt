// Shape of Compose ui's platform text-input node (its view and the session block it hands the session to), read by the
// copied input-session block of app.action.SuspendTask2 (kind 9). Internal to ui; nothing in the app makes one.
package r2

abstract class n0_2 {
    abstract val b: Any?
    abstract fun a(session: Any?, completion: Any?): Any?
}

/** The key of a motion-duration-scale element of a coroutine context. */
object n1_2 {
    @JvmField val b: kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> =
        object : kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {}
}
