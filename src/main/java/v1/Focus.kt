// Obfuscated names of androidx.compose.ui.focus.
package v1

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

typealias u_2 = FocusRequester

object d_2 {
    /**
     * Appends the requester's node to the chain; modifiers are immutable, so the passed modifier
     * stays unchanged.
     */
    @JvmStatic fun j(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
