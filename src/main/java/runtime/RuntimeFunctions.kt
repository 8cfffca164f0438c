// The decompiled code's readable names for runtime's effect and Updater calls.
package runtime

object RuntimeFunctions {
    /** LaunchedEffect(key1, key2, block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launchedEffect(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) = c1.compose(composer) {
        androidx.compose.runtime.LaunchedEffect(key1, key2, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** Updater.set, Updater.set(Int) and Updater.reconcile on the node being built. */
    @JvmStatic fun setNodeValue(composer: Composer, value: Any?, block: Function2<*, *, *>) = c1.j_2.F(composer, value, block)
    @JvmStatic fun setKeyHash(composer: Composer, value: Int, block: Function2<*, *, *>) = c1.j_2.v(composer, value, block)
    @JvmStatic fun checkNode(composer: Composer, block: Function1<*, *>) = c1.j_2.B(composer, block)
}
