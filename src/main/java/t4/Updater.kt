// Obfuscated names of the runtime's outlined Updater steps (androidx.compose.runtime.Updater).
package t4

import androidx.compose.runtime.Composer


object a_2 {
    /** Updater.set(compositeKeyHash) on [composer], then Updater.reconcile(block) on [reconciling]. */
    @JvmStatic fun q(keyHash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, reconciling: Composer, block: Function1<*, *>) {
        c1.j_2.v(composer, keyHash, setKeyHash)
        c1.j_2.B(reconciling, block)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun p(remembered: Any?, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, block as Function2<Any?, Int, Unit>)
    }
}
