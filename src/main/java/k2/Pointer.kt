// Obfuscated name of androidx.compose.ui.input.pointer's pointerInput modifier.
package k2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object l0_2 {
    @JvmStatic fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}

typealias p0_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias w_2 = androidx.compose.ui.input.pointer.PointerInputChange
typealias n_2 = androidx.compose.ui.input.pointer.PointerEvent
typealias o_2 = androidx.compose.ui.input.pointer.PointerEventPass

/** PointerInputChange's packed id, packed position and pressed flag; PointerEvent's changes. */
val androidx.compose.ui.input.pointer.PointerInputChange.a: Long get() = id.value
val androidx.compose.ui.input.pointer.PointerInputChange.c: Long get() = position.packedValue
val androidx.compose.ui.input.pointer.PointerInputChange.d: Boolean get() = pressed
val androidx.compose.ui.input.pointer.PointerEvent.a: List<androidx.compose.ui.input.pointer.PointerInputChange> get() = changes

/** PointerId equality of packed ids. */
object v_2 {
    @JvmStatic fun e(first: Long, second: Long): Boolean = first == second

    /** The change's position change, packed: positionChange(), or positionChangeIgnoreConsumed() when [ignoreConsumed]. */
    @JvmStatic fun g(change: androidx.compose.ui.input.pointer.PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}

/** PointerInputChange.consume(). */
fun androidx.compose.ui.input.pointer.PointerInputChange.a() = consume()

/** Runs a restricted pointer-scope call in compiled form: the result now, or COROUTINE_SUSPENDED and [completion] resumed later. */
@Suppress("UNCHECKED_CAST")
fun <T> androidx.compose.ui.input.pointer.AwaitPointerEventScope.resuming(completion: kotlin.coroutines.Continuation<*>,
    block: suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(this, completion as kotlin.coroutines.Continuation<T>)

/** awaitPointerEvent(pass) in compiled form. */
fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.b(pass: androidx.compose.ui.input.pointer.PointerEventPass,
    completion: kotlin.coroutines.Continuation<*>): Any? = resuming(completion) { awaitPointerEvent(pass) }

typealias a0_2 = androidx.compose.ui.input.pointer.PointerInputScope
