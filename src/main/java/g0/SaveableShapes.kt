// Shapes of foundation's internal lazy-layout saveable holder and of a node awaiting a frame, as the copied kinds 12-14
// of app.action.DispatchLambda read them. Nothing in the app runs those kinds.
package g0

import dpad.DpadControllerManager
import dpad.KeyRegistry

/** A node with a pending handle p (b disposes it). */
abstract class d_2 {
    abstract var p: Handle?

    abstract class Handle {
        abstract fun b()
    }
}

/** A holder of a waiting continuation c (O resumes it). */
abstract class e_2 {
    abstract var c: Waiter?

    abstract class Waiter {
        abstract fun O(value: Any?)
    }
}

/**
 * The lazy layout's saveable state holder (LazySaveableStateHolder), restored over [parent] from [restored] around
 * [wrapped]: d holds the keys composed before; a composed item's key leaves it (i) and comes back on dispose
 * (CleanupAction tag 1, as bindJob.unregister).
 */
class x0(val parent: androidx.compose.runtime.saveable.SaveableStateRegistry?, val restored: Map<*, *>, val wrapped: n1.d_2) :
    DpadControllerManager() {
    val d = KeySet()
    override val bindJob: KeyRegistry get() = d

    class KeySet : KeyRegistry {
        private val keys = LinkedHashSet<Any?>()
        fun i(key: Any?): Boolean = keys.remove(key)
        override fun unregister(key: Any?) {
            keys.add(key)
        }
    }
}
