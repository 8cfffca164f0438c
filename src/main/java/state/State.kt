// The decompiled code's names for androidx.compose.runtime's state holders.
package state

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias FloatAnimatable = MutableFloatState
typealias CompositionLocal = MutableIntState

/** mutableFloatStateOf, and setting its value. */
fun FloatAnimatable(value: Float): MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(value)
fun MutableFloatState.snapTo(value: Float) { floatValue = value }

/** mutableIntStateOf. */
fun CompositionLocal(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

object StateFactory {
    /** mutableStateOf. */
    fun <T> create(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}

/** State, read through its value. */
typealias ValueHolder<T> = androidx.compose.runtime.State<T>
