@file:Suppress("UNCHECKED_CAST")

package app.playlist

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import c1.compose

/** List entries kept in one class. Kind 5: the tab chips of [items] (a string id, a navigation tab or a label each); a tap selects that tab in [state]. */
class ScreenContentLambda(val items: List<*>, val kind: Int, val state: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val tab = state as MutableIntState
        compose(composer as Composer) {
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                items.forEachIndexed { index, item ->
                    FilterChip(tab.intValue == index, { tab.intValue = index },
                        { Text(if (item is Int) stringResource(item) else if (item is app.gesture.TabItemData) item.label else item.toString()) }, Modifier.padding(end = 8.dp))
                }
            }
        }
        return Unit
    }
}
