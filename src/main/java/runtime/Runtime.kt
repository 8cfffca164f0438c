// The decompiled code's names for androidx.compose.runtime types.
package runtime

import androidx.compose.runtime.MutableIntState

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** An int state read and written as current. */
typealias CompositionLocal = MutableIntState

var MutableIntState.current: Int
    get() = intValue
    set(value) {
        intValue = value
    }
