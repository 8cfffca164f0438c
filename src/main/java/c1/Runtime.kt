// Obfuscated names of androidx.compose.runtime, as the decompiled code spells them.
@file:OptIn(InternalComposeApi::class)

package c1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State



typealias t_2 = Composer
typealias e1_2<T> = MutableState<T>
typealias e3_2<T> = State<T>
typealias m1_2 = androidx.compose.runtime.MutableIntState

/** mutableIntStateOf, as the decompiled code constructs it. */
fun m1_2(value: Int): androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

/** Composer.Empty, the marker of a slot that holds nothing yet. */
object o_2 {
    @JvmField val a: Any = Composer.Empty
}

fun Composer.S(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
val Composer.S: Boolean get() = inserting
fun Composer.V() = skipToGroupEnd()
fun Composer.P(): Any? = rememberedValue()
fun Composer.l0(value: Any?) = updateRememberedValue(value)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.a0(key: Int) = startReplaceGroup(key)
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.e0() = startReusableNode()
fun <T> Composer.k(factory: () -> T) = createNode(factory)
fun Composer.o0() = useNode()
val Composer.T: Long get() = compositeKeyHashCode
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

/** The Java-style accessors of a state's value, as the decompiled code calls them. */
fun <T> State<T>.getValue(): T = value
fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}

/** Sets a long state's value. */
fun androidx.compose.runtime.MutableLongState.i(value: Long) {
    longValue = value
}

typealias l1_2 = androidx.compose.runtime.MutableFloatState

/** MutableFloatState.floatValue's setter. */
fun androidx.compose.runtime.MutableFloatState.i(value: Float) {
    floatValue = value
}

fun Composer.z(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.D(): Boolean = inserting
fun Composer.r() = endNode()
fun Composer.s() = endReplaceGroup()
fun Composer.g(value: Boolean): Boolean = changed(value)
fun androidx.compose.runtime.MutableIntState.h(): Int = intValue
fun androidx.compose.runtime.MutableLongState.h(): Long = longValue
typealias n1_2 = androidx.compose.runtime.MutableLongState
typealias p1_2 = MutableState<Any?>

/** RememberObserver under the names the decompiled observers override: g remembered, e forgotten, d abandoned. */
interface i2_2 : androidx.compose.runtime.RememberObserver {
    fun g()
    fun e()
    fun d()
    override fun onRemembered() = g()
    override fun onForgotten() = e()
    override fun onAbandoned() = d()
}
fun Composer.c0(key: Int): Composer = startRestartGroup(key)
fun Composer.t(): androidx.compose.runtime.ScopeUpdateScope? = endRestartGroup()
fun Composer.X() = startDefaults()
fun Composer.q() = endDefaults()
fun Composer.B(): Boolean = defaultsInvalid
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.c(value: Float): Boolean = changed(value)

/** ScopeUpdateScope.updateScope, as the decompiled code assigns it. */
var androidx.compose.runtime.ScopeUpdateScope.d: Function2<*, *, *>?
    get() = null
    @Suppress("UNCHECKED_CAST")
    set(block) { updateScope(block as (Composer, Int) -> Unit) }

/** mutableFloatStateOf, and the float state's getter. */
fun l1_2(value: Float): androidx.compose.runtime.MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(value)
fun androidx.compose.runtime.MutableFloatState.h(): Float = floatValue
fun androidx.compose.runtime.MutableIntState.i(value: Int) {
    intValue = value
}

/** Runs a value-returning composable on [composer] (BUILD.md, bridge A). */
@Suppress("UNCHECKED_CAST")
fun <T> composeValue(composer: Composer, content: @androidx.compose.runtime.Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

/** Composer.skipping. */
fun Composer.E(): Boolean = skipping

/** The scope of a DisposableEffect block. */
typealias n0_2 = androidx.compose.runtime.DisposableEffectScope
