// Shapes of work-runtime's future await (androidx.work is not a dependency: the app schedules no work), read by the copied
// block of SuspendTask3 (variant 13). Nothing in the app makes that variant.
package l8

object f0_2 {
    @JvmStatic fun a(future: Any?, worker: Any?, completion: Any?): Any? = throw UnsupportedOperationException("internal to work-runtime")
}

/** The listener that resumes a waiter with a future's value (kind 1). */
class k(val future: Any?, val waiter: Any?, val kind: Int) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException("internal to work-runtime")
}
