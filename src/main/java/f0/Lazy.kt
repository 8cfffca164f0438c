// Obfuscated names of androidx.compose.foundation.lazy, and of app lambdas R8 merged into that package.
package f0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState

typealias c_2 = LazyItemScope

/** Actions kept in one class; kind 21 flips a Boolean state. */
class k(val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
