// Obfuscated names R8 merged into package e5: lifecycle-compose's collectAsStateWithLifecycle and an icon accessor.
package e5

import androidx.compose.material.icons.automirrored.rounded.ArrowBack

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Downloading
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import c1.composeValue
import kotlinx.coroutines.flow.StateFlow

object h_2 {
    @JvmStatic fun <T> g(flow: StateFlow<T>, composer: Composer): State<T> = composeValue(composer) { flow.collectAsStateWithLifecycle() }

    /** The remove icon. */
    @JvmStatic fun s(): ImageVector = Icons.Rounded.Delete

    /** The download-running icon. */
    @JvmStatic fun r(): ImageVector = Icons.Rounded.Downloading

    /** The back icon. */
    @JvmStatic fun o(): ImageVector = androidx.compose.material.icons.Icons.AutoMirrored.Rounded.ArrowBack
}
