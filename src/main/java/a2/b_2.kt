// A cancellation handler of a merged lambda class: kind 16 cancels the future it holds when the waiting coroutine is
// cancelled (the future-await block of SuspendTask3 variant 13).
package a2

class b_2(val kind: Int, val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (target as java.util.concurrent.Future<*>).cancel(false)
    }
}
