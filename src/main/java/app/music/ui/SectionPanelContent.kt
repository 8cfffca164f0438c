package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c1.compose

/**
 * The body of SectionContent variant 2's rounded panel (kind 0). It is handed the context and the four states of
 * variant 1 in variant 1's order (choice, item, current index, busy), and shows variant 1's row inside the panel.
 */
@Suppress("UNUSED_PARAMETER")
class SectionPanelContent(
    val context: Context,
    val toggleState: MutableState<*>,
    val valueState: MutableState<*>,
    val currentState: MutableState<*>,
    val busyState: MutableState<*>,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        compose(composer as Composer) {
            Column(Modifier.padding(12.dp)) {
                SectionContent(toggleState, context, valueState, currentState as MutableIntState, busyState).invoke(null, currentComposer, 0)
            }
        }
        return Unit
    }
}
