@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The tap detector's press-scope blocks (foundation's detectTapGestures), launched by the copied AuthFlowLambda on the
// press scope, which is foundation's internal PressGestureScopeImpl: s3_2 kind 1 resets it for a new gesture, d2_2
// kind 4 resets it once the previous gesture's cancel or release job is done, r3_2 releases it (kinds 2, 4, 5, 7) or
// cancels it (kinds 3, 6).
package app.action

import androidx.compose.foundation.gestures.PressGestureScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

class s3_2(val pressScope: o2_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (pressScope as PressGestureScopeImpl).reset()
    }
}

class d2_2(val previousJob: Job, val pressScope: o2_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
           val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previousJob.join()
        (pressScope as PressGestureScopeImpl).reset()
    }
}

class r3_2(val pressScope: o2_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val impl = pressScope as PressGestureScopeImpl
        when (kind) {
            3, 6 -> impl.cancel()
            else -> impl.release()
        }
    }
}
