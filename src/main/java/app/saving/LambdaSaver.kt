package app.saving

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Saver(save, restore) (runtime-saveable's SaverKt.Saver object) as R8 merged it: [save] gets the scope and the value,
 * [restore] the saved value. [kind] and [flag] are the merged class's selectors; kind 8 is the plain save/restore pair.
 */
class LambdaSaver(
    val kind: Int,
    val save: (Any?, Any?) -> Any?,
    val restore: (Any?) -> Any?,
    val flag: Boolean,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save.invoke(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}
