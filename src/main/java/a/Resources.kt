// Obfuscated accessors R8 merged into package a (resources and icons), as the decompiled code spells them.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DownloadDone
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import c1.compose

object a_2 {
    /** stringResource(id), read on the given composer. */
    @JvmStatic fun E(id: Int, composer: Composer): String {
        var text = ""
        compose(composer) { text = stringResource(id) }
        return text
    }

    /** The saved-offline icon. */
    @JvmStatic fun r(): ImageVector = Icons.Rounded.DownloadDone

    /** pluralStringResource(id, count, args), read on the given composer. */
    /** pluralStringResource, under the name the merged lambdas call. */
    @JvmStatic fun z(id: Int, count: Int, args: Array<Any>, composer: Composer): String = plural(id, count, args, composer)

    @JvmStatic fun plural(id: Int, count: Int, args: Array<Any>, composer: Composer): String {
        var text = ""
        compose(composer) { text = pluralStringResource(id, count, *args) }
        return text
    }
}
