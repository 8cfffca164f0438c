/*
 * Composes a Text showing a state's current value through the composer it is handed.
 */
package app.music.ui

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import c1.compose

/** Content that shows a state's current value, as text. */
class StateContent(val context: Context, val state: MutableState<Any?>?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A null state and a null value both show as empty text.
        compose(composer as Composer) { Text(state?.value?.toString().orEmpty()) }
        return Unit
    }
}
