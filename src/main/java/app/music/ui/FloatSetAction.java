package app.music.ui;

import java.util.List;

/**
 * Click action wrapper for float value setting.
 */
public final class FloatSetAction implements md.a_2 {
    public final float value;
    public final md.c_2 callback;
    public final c1.l1_2 state;

    public FloatSetAction(float value, md.c_2 callback, c1.l1_2 state) {
        this.value = value;
        this.callback = callback;
        this.state = state;
    }

    /**
     * The float state is updated before the callback runs, so the callback sees the new value
     * already stored.
     */
    public final Object invoke() {
        List list = PodcastScreensKt.playbackSpeeds;
        c1.l1_2 floatState = this.state;
        float f = this.value;
        floatState.i(f);
        this.callback.invoke(Float.valueOf(f));
        return yc.y_2.a;
    }
}
