// Invented names of androidx.compose.ui.semantics, as the decompiled code spells them.
package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

typealias SemanticsBuilder = SemanticsPropertyReceiver

/** contentDescription's setter. */
fun SemanticsPropertyReceiver.setTextValue(value: String) {
    contentDescription = value
}

/** role's setter, from the role's int value (5 is Image). */
fun SemanticsPropertyReceiver.setRole(value: Int) {
    role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
}
