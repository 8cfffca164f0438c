// Obfuscated names of androidx.compose.runtime.internal (composable lambdas), as the decompiled code names them.
package k1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias f_2 = ComposableLambda

fun f_2(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

object k {
    @JvmStatic fun c(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
