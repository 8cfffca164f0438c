package app.lambdas

import app.saveable.SaveableHolder
import app.saveable.SaveableStateRegistry
import app.saveable.Saver

/** rememberSaveable's side effect: hands the current saver, registry, key, value and inputs to the holder. */
class HolderUpdate(
    val holder: SaveableHolder,
    val saver: Saver,
    val registry: SaveableStateRegistry?,
    val key: String,
    val value: Any?,
    val inputs: Array<Any?>,
) : () -> Unit {
    override fun invoke() {
        holder.update(saver, registry, key, value, inputs)
    }
}
