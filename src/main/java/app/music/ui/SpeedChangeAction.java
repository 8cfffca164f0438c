/*
 * Applies a chosen playback speed. It writes the speed into a float state, saves a value derived
 * from it under the preference key speed, reports it through a callback and finally sets another
 * state to false.
 */
package app.music.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpeedChangeAction implements Function0 {
    public final float speed;
    public final PodcastPreferences settings;
    public final Function1 onSpeedChanged;
    public final androidx.compose.runtime.MutableFloatState playbackState;
    public final MutableState speedState;

	public SpeedChangeAction(float speed, PodcastPreferences settings, Function1 onSpeedChanged, androidx.compose.runtime.MutableFloatState playbackState, MutableState speedState) {
		this.speed = speed;
		this.settings = settings;
		this.onSpeedChanged = onSpeedChanged;
		this.playbackState = playbackState;
		this.speedState = speedState;
	}

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableFloatState floatState = this.playbackState;
        float selectedSpeed = this.speed;
        // The float state receives the speed unchanged. The preference stores gf.g_2.i(speed,
        // 0.75f, 2.0f) instead.
        floatState.setFloatValue(selectedSpeed);
        // apply() writes asynchronously and reports no failure to this code.
        this.settings.prefs.edit().putFloat("speed", gf.g_2.i(selectedSpeed, 0.75f, 2.0f)).apply();
        Float speedValue = selectedSpeed;
        this.onSpeedChanged.invoke(speedValue);
        Boolean visibility = Boolean.FALSE;
        // Set to false only after onSpeedChanged has returned.
        this.speedState.setValue(visibility);
        return Unit.INSTANCE;
    }
}
