// Obfuscated name of a class of static helpers that R8 merged from several libraries (one member per helper).
package ye

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.rounded.PhoneAndroid
import androidx.compose.ui.graphics.vector.ImageVector


object d_2 {
    /** work-runtime's future of a block run on an executor (androidx.work is not a dependency). */
    @JvmStatic fun n(resolver: Any?): com.google.common.util.concurrent.ListenableFuture<Any?> =
        throw UnsupportedOperationException("internal to work-runtime")

    /** Channel(capacity): -1 conflated, 0 rendezvous; the overflow and undelivered handler, left out by the mask, take their defaults. */
    @JvmStatic fun a(capacity: Int, mask: Int, onUndelivered: Any?): kotlinx.coroutines.channels.Channel<Any?> =
        kotlinx.coroutines.channels.Channel(capacity)

    /** Size(width, height) of whole pixels, packed (androidx.compose.ui.geometry). */
    @JvmStatic fun c(width: Int, height: Int): Long = androidx.compose.ui.geometry.Size(width.toFloat(), height.toFloat()).packedValue

    /** The actions (more) icon. */
    @JvmStatic fun o(): ImageVector = Icons.Filled.MoreVert
}

object l_2 {
    /** The phone's music icon (the local music section). */
    @JvmStatic fun q(): ImageVector = Icons.Rounded.PhoneAndroid
}
