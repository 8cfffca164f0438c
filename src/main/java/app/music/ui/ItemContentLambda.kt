package app.music.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The item body of `app.action.DispatchLambda` kind 20, written from that caller: the entry at the index as a text row;
 * a tap hands the entry to [onSelect]. [kind] 1 is the only one built.
 */
class ItemContentLambda(val items: List<*>, val onSelect: (Any?) -> Any?, val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = c1.compose(composer) {
        val entry = items[index]
        Text(entry.toString(), Modifier.fillMaxWidth().clickable { onSelect(entry) }.padding(16.dp))
    }
}
