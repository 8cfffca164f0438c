package t0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import java.util.concurrent.atomic.AtomicReference

/** Runs [block] in one job at a time: OfflineSyncLambda kind 11 keeps the running job in [currentJob]. */
class SerialJobHolder(val block: suspend CoroutineScope.() -> Unit) {
    val currentJob = AtomicReference<Any?>(null)
}

/** Kind 1: cancels and waits for the previous job, then runs the holder's block. */
@Suppress("UNUSED_PARAMETER")
fun SerialJobLambda(previous: Job?, holder: SerialJobHolder, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    previous?.cancelAndJoin()
    holder.block(this)
}
