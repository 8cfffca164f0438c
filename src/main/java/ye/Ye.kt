// Obfuscated name of a class of static helpers that R8 merged from several libraries (one member per helper).
package ye

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.rounded.PhoneAndroid
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Constraints


object d_2 {
    /** CallbackToFutureAdapter.getFuture (androidx.concurrent). */
    @JvmStatic fun n(resolver: androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>): com.google.common.util.concurrent.ListenableFuture<Any?> =
        androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver)
    /** buildSerialDescriptor(name, kind, typeParameters) (kotlinx.serialization). */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @JvmStatic fun g(serialName: String, kind: kotlinx.serialization.descriptors.SerialKind,
                     typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>): kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters)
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
    /** Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight), packed (androidx.compose.ui.unit). */
    @JvmStatic fun m(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        unit.Constraints.pack(Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight))
    /** The phone's music icon (the local music section). */
    @JvmStatic fun q(): ImageVector = Icons.Rounded.PhoneAndroid
    /** The cancel icon (the first commit's OnboardingScreens.cancelItemIcon, beside the retry item's refresh icon). */
    @JvmStatic fun p(): ImageVector = Icons.Rounded.Close
}
