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

typealias Composer = androidx.compose.runtime.Composer

/** MutableIntState's intValue setter under its JVM name. */
fun IntState.setIntValue(value: Int) {
    (this as MutableIntState).intValue = value
}

/** Ends a replace group (isNode false) or a node. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

object ComposerDefaults {
    /** Composer.Empty, the marker of a slot that holds nothing yet. */
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}
