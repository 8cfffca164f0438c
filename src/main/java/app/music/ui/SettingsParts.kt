package app.music.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import c1.compose

/** A labelled settings group: the same heading and card as [ListScreen.ShowSlot]. */
@Suppress("UNCHECKED_CAST")
fun SettingsGroup(label: String, content: Any, composer: Composer, changed: Int) = compose(composer) {
    ListScreen.ShowSlot(label) { c1.compiledForm<Any?>(content)(this, currentComposer, 0) }
}

/** A centred message for a list with nothing in it. */
fun EmptyMessage(text: String, composer: Composer, changed: Int) = compose(composer) {
    Text(text, Modifier.fillMaxWidth().padding(24.dp), color = SecondaryText, textAlign = TextAlign.Center)
}
