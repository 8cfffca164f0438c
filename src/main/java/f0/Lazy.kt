// Obfuscated names of androidx.compose.foundation.lazy, and of app lambdas R8 merged into that package.
package f0

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda


typealias c_2 = LazyItemScope
typealias t_2 = androidx.compose.foundation.lazy.LazyListState

/**
 * LazyListScope as the decompiled code names it: the LazyColumn adapters hand their content one ([asListScope]).
 * b is items(count, key, contentType, itemContent) and the companion's a is item(content), in compiled form.
 */
interface g_2 : LazyListScope {
    @Suppress("UNCHECKED_CAST")
    fun b(count: Int, key: Any?, contentType: Any?, itemContent: Any) =
        items(count, key as ((Int) -> Any)?, contentType as ((Int) -> Any?)? ?: { null }) { index ->
            if (itemContent is ComposableLambda) itemContent.invoke(this, index, currentComposer, 0)
            else (itemContent as @Composable LazyItemScope.(Int) -> Unit)(this, index)
        }

    companion object {
        /** item(content); the mask leaves out key and contentType. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun a(scope: LazyListScope, content: Any, mask: Int) =
            scope.item {
                // A ComposableLambda is every FunctionN, so a cast to one arity would be refused: it is called directly.
                if (content is ComposableLambda) content.invoke(this, currentComposer, 0) else (content as @Composable LazyItemScope.() -> Unit)(this)
            }
    }
}

/** This scope as the decompiled code's g_2. */
fun LazyListScope.asListScope(): g_2 = this as? g_2 ?: object : g_2, LazyListScope by this {}

/** Actions kept in one class; kind 17 and 27 set false (17 closes), kind 26 sets true, kind 21 flips a Boolean state. */
class k(val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = when (kind) {
            17, 27 -> false
            26 -> true
            else -> !(state.value as Boolean)
        }
    }
}

/** LazyListState.scrollToItem(index). */
suspend fun androidx.compose.foundation.lazy.LazyListState.i(index: Int) = scrollToItem(index)

/** LazyListState.scroll(priority, block), in continuation form. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.LazyListState.c(priority: androidx.compose.foundation.MutatePriority, block: suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit, continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { scroll(priority, block) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
