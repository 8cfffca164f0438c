package effects

import kotlinx.coroutines.CoroutineScope

/** The marquee title's effect keyed on overflow: tells [onOverflow] whether the title is wider than its space. */
class OverflowCallbackEffect(
    @JvmField val onOverflow: (Any?) -> Any?,
    @JvmField val overflow: Boolean,
    @Suppress("unused") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onOverflow(overflow)
    }
}
