package b9

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * Merged suspend lambdas over a bitmap, run through withContext; only kind 6 is called: the artwork's lead colours of a
 * decoded picture (palette.ArtworkColors).
 */
class d_2(
    @JvmField val bitmap: Bitmap?,
    @Suppress("unused") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /** Kind 7's owner (foundation's text-classifier cache of a context menu). */
    @JvmField var owner: Any? = null

    constructor(owner: v0.m_2, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(null as Bitmap?, completion, kind) {
        this.owner = owner
    }

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        6 -> palette.ArtworkColors.of(bitmap!!)
        7 -> throw UnsupportedOperationException("foundation's text classifier creation is internal to foundation")
        else -> throw IllegalArgumentException("kind $kind")
    }
}
