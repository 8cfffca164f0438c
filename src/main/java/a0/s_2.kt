package a0

import androidx.media3.common.MediaItem
import com.google.common.util.concurrent.SettableFuture
import dev.magicapps.music_vk.prototype.PrototypePlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Merged suspend blocks of the app; kind 24 resolves a queue that holds unplayable items (MediaSessionCallback). */
class s_2(val first: Any?, val second: Any?, val third: Any?, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit, java.io.Serializable {
    /** Kind 11: material3's anchored-drag block (the drag block, the state), made only by ResumableCall, on a state the app never has. */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val future = first as SettableFuture<Any?>
        val items = second as List<MediaItem>
        // The list is accepted whole when the queue check passes (androidx.lifecycle.s_2 kind 6: local items and saved
        // copies); otherwise the future fails.
        try {
            val check = androidx.lifecycle.s_2(third as PrototypePlaybackService, items, null, 6) as suspend CoroutineScope.() -> Any?
            val resolved = withContext(Dispatchers.IO, check) as Boolean
            if (resolved) future.set(items) else future.setException(IllegalStateException("Unplayable item"))
        } catch (e: Throwable) {
            future.setException(e)
            throw e
        }
    }
}
