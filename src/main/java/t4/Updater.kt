// Obfuscated name of the runtime's outlined Updater step: remember the new value and apply block to the node with it.
package t4

import androidx.compose.runtime.Composer

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun p(remembered: Any?, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, block as Function2<Any?, Int, Unit>)
    }
}
