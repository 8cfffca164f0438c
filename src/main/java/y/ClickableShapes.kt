@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Shapes of foundation's clickable node, whose focus-change handler the copied library branch of
// app.playlist.ActionDispatcher (kind 7) is. The real node keeps these members private; nothing in the app creates
// this shape, so that branch is built but never runs.
package y

import androidx.collection.LongObjectMap
import androidx.collection.MutableLongObjectMap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The clickable node: its key presses by key code, interaction source, pointer press, indication set-up and scope. */
abstract class u_2 : Modifier.Node() {
    abstract val D: MutableLongObjectMap<PressInteraction.Press>
    abstract val r: MutableInteractionSource?
    abstract var F: PressInteraction.Press?
    /** Creates the indication and interaction source if they are not there yet. */
    abstract fun Z0()
    fun F0(): CoroutineScope = coroutineScope
}

/** The map's values and metadata arrays, and clear(). */
val LongObjectMap<*>.c: Array<Any?> get() = this.values
val LongObjectMap<*>.a: LongArray get() = this.metadata
fun MutableLongObjectMap<*>.a() = clear()

/** The press cancellations launched when the node loses focus: kind 0 for a key press, 1 for the pointer press. */
class c_2(val node: u_2, val interaction: PressInteraction.Press, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.r?.emit(PressInteraction.Cancel(interaction))
    }
}
