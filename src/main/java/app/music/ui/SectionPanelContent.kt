package app.music.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import c1.compose

/**
 * The body of SectionContent variant 2's rounded panel (kind 0): the first commit's MusicConnectContent kind 0 (the
 * connect card), handed the context and the four states in the order that kind reads them.
 */
class SectionPanelContent(
    val context: Context,
    val toggleState: MutableState<*>,
    val valueState: MutableState<*>,
    val currentState: MutableState<*>,
    val busyState: MutableState<*>,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        compose(composer as Composer) { MusicConnectContent(context, toggleState as MutableState<Any?>, valueState, currentState, busyState, kind)() }
        return Unit
    }
}
