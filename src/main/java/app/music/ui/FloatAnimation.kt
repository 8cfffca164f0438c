package app.music.ui

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Brings a dragged offset back to rest when the drag stops (LaunchDownloadAction launches it; both its kinds do the same). */
class FloatAnimation(val animatable: Animatable<Float, *>, val continuation: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(0f)
    }
}
