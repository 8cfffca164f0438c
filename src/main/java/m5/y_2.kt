// Obfuscated name of an R8-merged Runnable group; kind 3 continues MediaStateHolder's drain of a controller's queued
// commands once the pending one completes.
package m5

import app.media.session.MediaStateHolder

class y_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> (a as MediaStateHolder).drainPendingActions(c as o7.h_2)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
