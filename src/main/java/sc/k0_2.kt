// Obfuscated name of a merged class of effect bodies (suspend lambdas run by LaunchedEffect).
package sc

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Effect bodies kept in one class, each run as LaunchedEffect's block (invoked with the effect's scope and its
 * continuation). Kind 4 is the selection magnifier's follower (foundation's rememberAnimatedMagnifierPosition): each new
 * target of [first] (a State of Offset) is animated to on [second] (an Animatable of Offset) with a spring, or snapped
 * to when either end is unspecified. Kind 11 collects a flow into a produce-state scope (collectAsStateWithLifecycle).
 */
class k0_2(@JvmField val first: Any?, @JvmField val second: Any?, completion: Continuation<*>?, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {

    /** Kind 11's produce-state scope. */
    @JvmField var third: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, completion, kind) {
        this.third = third
    }

    /** Kind 11, collectAsStateWithLifecycle's block: each value of [second] (a Flow) into [third], in the context [first]. */
    @Suppress("UNCHECKED_CAST")
    private val collect: suspend CoroutineScope.() -> Unit = {
        val context = first as CoroutineContext
        val scope = third as ProduceStateScope<Any?>
        if (context == EmptyCoroutineContext) {
            (second as Flow<Any?>).collect { scope.value = it }
        } else {
            withContext(context) { (second as Flow<Any?>).collect { scope.value = it } }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val body: suspend CoroutineScope.() -> Unit = {
        val target = first as State<Offset>
        val animatable = second as Animatable<Offset, AnimationVector2D>
        val threshold = Offset(v0.d0_2.c)
        snapshotFlow { target.value }.collect { value ->
            if (animatable.value.isSpecified && value.isSpecified) {
                launch { animatable.animateTo(value, spring(visibilityThreshold = threshold)) }
            } else {
                animatable.snapTo(value)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ((if (kind == 11) collect else body) as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope as CoroutineScope, continuation as Continuation<Unit>)
}
