package app.music.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c1.compose

/**
 * ListLambda kind 0's row: the entries of chunk [index] of [chunks] side by side, each taking an equal share of the
 * width. A tap on an entry hands it to [onItem], unless [isRead] (the list is read-only).
 */
class ChunkRowContent(val chunks: List<List<Any?>>, val isRead: Boolean, val onItem: (Any?) -> Any?) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = compose(composer) {
        Row(Modifier.fillMaxWidth()) {
            for (entry in chunks[index]) {
                Text(entry.toString(), Modifier.weight(1f).clickable(enabled = !isRead) { onItem(entry) })
            }
        }
    }
}
