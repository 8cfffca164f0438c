// Runs real composables from the decompiled code, which holds an explicit composer (BUILD.md, bridge A).
package c1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Composes [content] on [composer], as a composable lambda of the caller would. */
@Suppress("UNCHECKED_CAST")
fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** A compiled-form composable lambda (composer, changed) as composable content. */
@Suppress("UNCHECKED_CAST")
fun composable(block: (Composer, Int) -> Unit): @Composable () -> Unit = block as @Composable () -> Unit
