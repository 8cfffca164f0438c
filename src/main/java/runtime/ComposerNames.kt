@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
// The decompiled code's names for Composer members and the node Updater, in the readable naming scheme.
package runtime

import androidx.compose.runtime.CompositionLocalMap

typealias IntState = androidx.compose.runtime.IntState
typealias State<T> = androidx.compose.runtime.State<T>
typealias MutableFloatState = androidx.compose.runtime.MutableFloatState

fun IntState.intValue(): Int = intValue

/** shouldExecute with the flags first, as the compiled lambdas pass them. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** The composite key hash of the current position (compoundKeyHash in older runtimes). */
val Composer.compoundKeyHash: Long get() = compositeKeyHashCode
val Composer.compositeKeyHash: Long get() = compositeKeyHashCode

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Ends the current node (true) or replace group (false). */
fun Composer.endNode(isNode: Boolean) = end(isNode)

/** Updater.set / Updater.set(Int) / Updater.reconcile on the node being built. */
object NodeUpdater {
    @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = c1.j_2.F(composer, value, block)
    @JvmStatic fun setHash(composer: Composer, value: Int, block: Function2<*, *, *>) = c1.j_2.v(composer, value, block)
    @JvmStatic fun apply(composer: Composer, block: Function1<*, *>) = c1.j_2.B(composer, block)
}
