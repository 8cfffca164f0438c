// Obfuscated names of kotlinx.coroutines, as the decompiled code spells them.
package yd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias z_2 = CoroutineScope

/** BuildersKt. */
object b0_2 {
    /** launch with its defaults, as the compiled default-argument call spells it. */
    @JvmStatic fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block(this) }
}
