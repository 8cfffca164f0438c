/*
 * Wraps one float for two composable bodies, and the constructor that is used fixes the mode. Mode
 * 0 formats the float with PodcastScreensKt.formatSpeed and passes the text to z0.s4_2.b unless
 * the composer allows skipping. Mode 1 passes the float to PlayerUi.showLoadingIndicator.
 */
package app.music.ui;

import androidx.compose.runtime.Composer;
import app.autoplay.ui.PlayerUi;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// parametrizirana konkretna lambda klasa. params:
//   kind=0  Composable Text s formatiranom brzinom
//   kind=1  poziva PlayerUi.showLoadingIndicator
public final class FloatParamLambda implements Function2 {
    public final int kind;
    public final float size;

	/**
	 * Selects mode 1, the loading indicator call.
	 */
	public FloatParamLambda(float size, int kind) {
		this.kind = 1;
		this.size = size;
	}

	/**
	 * Selects mode 0, the formatted speed text.
	 */
	public FloatParamLambda(float size) {
		this.kind = 0;
		this.size = size;
	}

    @Override
    public final Object invoke(Object any1, Object stackSize) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) any1;
                int changed = (Integer) stackSize;
                // Bit 0 and the low two bits of the mask drive skipping. With changed 2 the low
                // bits equal 2, so shouldExecute receives false and 0. With changed 3 it receives
                // true and 1.
                int modifier = changed & 1;
                int changedBits = changed & 3;
                if (composer.shouldExecute(changedBits != 2, modifier)) {
                    String text = PodcastScreensKt.formatSpeed(this.size);
                    boolean defaultFlag = false;
                    z0.s4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, defaultFlag, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                // When shouldExecute returns false, skipToGroupEnd lets Compose skip this group
                // instead of running the body.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) any1;
                ((Integer) stackSize).intValue();
                int changed = c1.j_2.I(1);
                PlayerUi.showLoadingIndicator(this.size, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
