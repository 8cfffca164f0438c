/*
 * Click action that writes a fixed float into a MutableFloatState and then passes the same value,
 * boxed as a Float, to the callback. The state is written first, so a callback that reads it sees
 * the new value.
 */
package app.music.ui;

import java.util.List;

/**
 * Click action wrapper for float value setting.
 */
public final class FloatSetAction implements kotlin.jvm.functions.Function0 {
    public final float value;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableFloatState state;

    public FloatSetAction(float value, kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableFloatState state) {
        this.value = value;
        this.callback = callback;
        this.state = state;
    }

    public final Object invoke() {
        List list = PodcastScreensKt.getPlaybackSpeeds();
        androidx.compose.runtime.MutableFloatState floatState = this.state;
        float f = this.value;
        floatState.setFloatValue(f);
        this.callback.invoke(Float.valueOf(f));
        return yc.y_2.a;
    }
}
