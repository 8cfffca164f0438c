/*
 * Each invoke creates a new VolumeFadeCoroutine from the stored Animatable, float and
 * MutableState, and hands it with the stored scope to yd.b0_2.x.
 */
package app.music.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * kreira VolumeFadeCoroutine i pokreće je na
 * zadanom coroutine scope-u.
 */
public final class LaunchFetchAction implements Function0 {
	public final CoroutineScope scope;
	public final androidx.compose.animation.core.Animatable repository;
	public final float volume;
	public final MutableState enabledState;

	public LaunchFetchAction(CoroutineScope scope, androidx.compose.animation.core.Animatable repo, float vol, MutableState enabled) {
		this.scope = scope;
		this.repository = repo;
		this.volume = vol;
		this.enabledState = enabled;
	}

    @Override
    public final Object invoke() {
        // The trailing null and 0 are fixed constructor arguments and are the same on every call.
        VolumeFadeCoroutine coroutine = new VolumeFadeCoroutine(this.repository, this.volume, this.enabledState, null, 0);
        yd.b0_2.x(this.scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
