// Obfuscated accessors R8 merged into package a (resources, icons and the velocity tracker), as the decompiled code spells them.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DownloadDone
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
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

    /** VelocityTracker.addPointerInputChange(change), the change's position moved by the packed [offset]. */
    @JvmStatic fun c(tracker: VelocityTracker, change: PointerInputChange, offset: Long) {
        if (offset == 0L) tracker.addPointerInputChange(change)
        else tracker.addPosition(change.uptimeMillis, change.position + Offset(offset))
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
