// Obfuscated name of material3's SnackbarHost, called in compiled form.
package k0

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c1.compose

object o0_2 {
    /** The legacy text field's input-session end (foundation-internal), read by a copied block of app.action.SuspendTask2. */
    @JvmStatic fun l(state: Any?): Unit = throw UnsupportedOperationException("internal to foundation")

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(modifier: Modifier, state: SnackbarHostState, snackbar: Any, composer: Composer, changed: Int) = compose(composer) {
        SnackbarHost(state, modifier, snackbar as @Composable (SnackbarData) -> Unit)
    }
}
