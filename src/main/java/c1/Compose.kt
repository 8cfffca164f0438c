// Runs real composables from the decompiled code, which holds an explicit composer (BUILD.md, bridge A).
package c1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Composes [content] on [composer], as a composable lambda of the caller would. */
@Suppress("UNCHECKED_CAST")
fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** A compiled-form composable lambda (composer, changed) as composable content. */
fun composable(block: (Composer, Int) -> Unit): @Composable () -> Unit = { block(currentComposer, 0) }

/** [content] as the compiled form of a composable lambda with a receiver; an unchecked cast, since a cast
 * to a function type checks the arity and a ComposableLambda reports 2. */
fun <R> compiledForm(content: Any): (R, Composer, Int) -> Any? = unchecked(content)

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
