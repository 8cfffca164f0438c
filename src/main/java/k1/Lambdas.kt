// Obfuscated names of androidx.compose.runtime.internal (composable lambdas), as the decompiled code names them.
package k1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias f_2 = ComposableLambda

fun f_2(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

object k {
    /** The empty thread map a snapshot thread-local starts with, and the current thread's id. */
    @JvmField val b: m_2 = m_2(0, LongArray(0), arrayOfNulls(0))
    @JvmStatic fun b(): Long = Thread.currentThread().id

    @JvmStatic fun c(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
