/*
 * Draws a one-line text form beside a close button; the field keeps its own text and hands each
 * edit on. It also declares the form's state alias, a callback type for item actions and a
 * defaults holder.
 */
package app.music.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import c1.compose

/** The item actions a form works on. */
typealias FormState = SearchViewModel

/** Acts on a library item. */
fun interface ItemActions {
    /**
     * Takes any item and returns any result; as a fun interface, a lambda can stand for it.
     */
    operator fun invoke(item: Any?): Any?
}

object FormDefaults {
    @JvmField val config: Any? = null
}

object FormScreen {
    /** A one-line form: every edit goes to [onChange]; the close button calls [onDismiss]. */
    fun FormContent(form: FormState, onChange: (Any?) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) = compose(composer) {
        // The typed text survives configuration changes and starts empty each time the form is
        // first shown.
        val text = rememberSaveable { mutableStateOf("") }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The field takes the width the close button leaves, and each keystroke updates the
            // shown text before reaching onChange.
            OutlinedTextField(text.value, { text.value = it; onChange(it) }, modifier = Modifier.weight(1f), singleLine = true)
            IconButton(onClick = onDismiss) { Icon(Icons.Rounded.Close, contentDescription = null) }
        }
    }
}
