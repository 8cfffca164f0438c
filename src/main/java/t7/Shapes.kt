// Shape of Room's transaction element key, read by Room's copied createFlow block in app.action.SuspendTask2 (kind 10).
package t7

import kotlin.coroutines.CoroutineContext

object p_2 {
    /** The key of Room's transaction element; no element of the app's contexts has it. */
    @JvmField val b: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
