/*
 * On each call, builds a new FloatAnimation over the stored Animatable and hands it, with the
 * stored scope, to yd.b0_2.x. kind picks the FloatAnimation mode: 0 for kind 0 and 1 for any other
 * value.
 */
package app.music.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * kreira FloatAnimation i pokreće ga u ovisnosti parametra kind.
 */
public final class LaunchDownloadAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final androidx.compose.animation.core.Animatable repository;

	/**
	 * scope and repo are kept by reference, so every invocation works on the same Animatable and
	 * the same scope.
	 */
	public LaunchDownloadAction(CoroutineScope scope, androidx.compose.animation.core.Animatable repo, int kind) {
		this.kind = kind;
		this.scope = scope;
		this.repository = repo;
	}

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                FloatAnimation content = new FloatAnimation(this.repository, null, 0);
                yd.b0_2.x(this.scope, null, null, content, 3);
            } break;
            default: {
                FloatAnimation animation = new FloatAnimation(this.repository, null, 1);
                yd.b0_2.x(this.scope, null, null, animation, 3);
            } break;
        }
        return Unit.INSTANCE;
    }
}
