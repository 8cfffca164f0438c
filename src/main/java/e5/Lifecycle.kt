// Obfuscated name of androidx.lifecycle.compose's collectAsStateWithLifecycle.
package e5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import c1.composeValue
import kotlinx.coroutines.flow.StateFlow

object h_2 {
    @JvmStatic fun <T> g(flow: StateFlow<T>, composer: Composer): State<T> = composeValue(composer) { flow.collectAsStateWithLifecycle() }
}
