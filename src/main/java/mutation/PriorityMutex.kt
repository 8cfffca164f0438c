// The priority mutex of OfflineAccountLoader's mutation mode (foundation's MutatorMutex keeps these parts private).
package mutation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

typealias MutationPriority = androidx.compose.foundation.MutatePriority

class MutationOwner(val priority: MutationPriority, val job: Job)

class PriorityMutex {
    val currentOwner = AtomicReference<MutationOwner?>(null)
    val mutex = Mutex()

    companion object {
        /** Makes [owner] current and cancels the one it replaces; an owner of higher priority cancels the caller instead. */
        fun acquireOrCancel(mutex: PriorityMutex, owner: MutationOwner) {
            while (true) {
                val old = mutex.currentOwner.get()
                if (old != null && old.priority > owner.priority) throw CancellationException("Current mutation had a higher priority")
                if (mutex.currentOwner.compareAndSet(old, owner)) return old?.job?.cancel() ?: Unit
            }
        }
    }
}
