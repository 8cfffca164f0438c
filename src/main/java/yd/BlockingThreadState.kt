/*
 * Provides an int state word, a cancellation handle and no-op callbacks laid out like a private
 * kotlinx.coroutines class; STATE updates state atomically.
 */
package yd

import kotlinx.coroutines.DisposableHandle
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/** Shape of kotlinx.coroutines' private ThreadState of runInterruptible, read by OfflineSyncLambda kind 12; never run. */
class BlockingThreadState : (Throwable?) -> Unit {
    @Volatile @JvmField var state = 0
    var cancelHandle: DisposableHandle? = null
    override fun invoke(cause: Throwable?) {}
    fun clearInterrupt() {}

    companion object {
        /**
         * newUpdater needs a volatile int field named exactly state, else initialisation throws.
         */
        @JvmField val STATE: AtomicIntegerFieldUpdater<BlockingThreadState> =
            AtomicIntegerFieldUpdater.newUpdater(BlockingThreadState::class.java, "state")
        fun invalidState(state: Int): Nothing = throw IllegalStateException("Illegal state $state")
    }
}
