/*
 * Wraps the runtime's rememberComposableLambda so compiled-form callers pass the composer
 * explicitly, with tracked always true.
 */
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        c1.composeValue(composer) { androidx.compose.runtime.internal.rememberComposableLambda(key, true, block) }
}
