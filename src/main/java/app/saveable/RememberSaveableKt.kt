/*
 * Remembers a value across compositions and across state save and restore. On the first
 * composition, the value comes from the registry under a key derived from the composition
 * position, passed through the saver, or from init when nothing is stored. A SaveableHolder keeps
 * the value in the composer's slot. Later compositions reuse the holder's value while the inputs
 * stay equal. A HolderUpdate kept in a second slot is then run as a side effect with the current
 * value. The two wrappers copy the inputs and shift the changed bits before delegating.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.saveable

import app.lambdas.HolderUpdate
import app.lambdas.SaveScopeLambda
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.Effects
import app.saving.LambdaSaver
import java.util.Arrays

@JvmField
val DefaultSaver: LambdaSaver = LambdaSaver(
    8, SaveScopeLambda(9), ModifierLambda(0), false,
)

fun getUnsavableMessage(value: Any?): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default " +
            "implementation only supports types which can be stored inside the Bundle. " +
            "Please consider implementing a custom Saver for this class and pass it " +
            "to rememberSaveable()."

fun rememberSaveableDefault(inputs: Array<Any?>, init: () -> Any?, composer: ComposerImpl, changed: Int): Any? =
    rememberSaveable(
        Arrays.copyOf(inputs, inputs.size), DefaultSaver, init, composer,
        ((changed shl 6) and 0x1c00) or 0x180, 0,
    )

fun rememberSaveableWith(inputs: Array<Any?>, saver: Saver, init: () -> Any?, composer: ComposerImpl, changed: Int): Any? =
    rememberSaveable(
        Arrays.copyOf(inputs, inputs.size), saver, init, composer,
        0x180 or ((changed shl 3) and 0x1c00), 0,
    )

fun rememberSaveable(
    inputs: Array<Any?>,
    saver: Saver,
    init: () -> Any?,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int,
): Any? {
    // When bit 2 of defaults is set, the saver argument is ignored in favour of DefaultSaver.
    val actualSaver: Saver = if ((defaults and 2) != 0) DefaultSaver else saver
    // The registry key is the base-36 text of the compound key hash; for example, 100 becomes
    // "2s".
    val key = composer.compoundKeyHash.toString(36)
    val registry = composer.consume(SaveableRegistryLocal.instance) as SaveableStateRegistry?
    var remembered = composer.rememberedValue()
    var value: Any? = null
    val empty = Composer.Empty
    // This happens only on the first composition. Restored data, if any, goes through the saver,
    // and init runs only when nothing was restored.
    if (remembered === empty) {
        val restoredRaw = if (registry != null) registry.consumeRestored(key) else null
        val restored = if (registry != null && restoredRaw != null) actualSaver.restore(restoredRaw) else null
        val initial = restored ?: init()
        val created = SaveableHolder(actualSaver, registry, key, initial, inputs)
        composer.updateRememberedValue(created)
        remembered = created
    }
    val holder = remembered as SaveableHolder
    // Compares the inputs element by element. Any differing input discards the held value, and a
    // null held value does the same, so init runs again below.
    if (Arrays.equals(inputs, holder.inputs)) {
        value = holder.value
    }
    if (value == null) {
        value = init()
    }
    // The non-short-circuit or evaluates every term, so the changed calls outside the middle term
    // run on each composition.
    val invalid = composer.changedInstance(holder) or
            ((((changed and 0x70) xor 0x30) > 32 && composer.changedInstance(actualSaver)) || (changed and 0x30) == 32) or
            composer.changedInstance(registry) or
            composer.changed(key) or
            composer.changedInstance(value) or
            composer.changedInstance(inputs)
    var effect = composer.rememberedValue()
    // The second remembered slot holds the update. It is rebuilt when anything changed or on the
    // first run; otherwise the previous one is reused.
    if (invalid || effect === empty) {
        val update = HolderUpdate(holder, actualSaver, registry, key, value, inputs)
        composer.updateRememberedValue(update)
        effect = update
    }
    @Suppress("UNCHECKED_CAST")
    Effects.sideEffect(effect as () -> Unit, composer)
    return value
}
