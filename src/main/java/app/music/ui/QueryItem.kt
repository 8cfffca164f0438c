/*
 * Draws one of two items of the local track list, chosen by kind. Kind 2 is a single-line search
 * field bound to the shared query state; each keystroke is written straight into query, so
 * anything reading that state updates as the user types. Any other kind shows the no-match line,
 * with strings read from context resources on every composition.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import c1.compose
import dev.magicapps.music_vk.R

/** The local list's query items: kind 2 the search field editing [query], kind 1 the line shown when nothing matches it. */
class QueryItem(val query: MutableState<String>, val context: Context, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Takes the same values with context first and only reorders them for the primary constructor.
     */
    constructor(context: Context, query: MutableState<String>, kind: Int) : this(query, context, kind)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = compose(composer) {
        // Only kind 2 gives the field; every other value, not just 1, falls to the message.
        if (kind == 2) {
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(context.getString(R.string.p_search_local)) },
                singleLine = true,
            )
        } else {
            Text(context.getString(R.string.p_no_tracks_match_your_search), color = GradientPalette.subtitleColor)
        }
    }
}
