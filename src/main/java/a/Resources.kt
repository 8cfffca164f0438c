// Obfuscated name of Compose's resource accessors, as the decompiled code spells them.
package a

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import c1.compose

object a_2 {
    /** stringResource(id), read on the given composer. */
    @JvmStatic fun E(id: Int, composer: Composer): String {
        var text = ""
        compose(composer) { text = stringResource(id) }
        return text
    }
}
