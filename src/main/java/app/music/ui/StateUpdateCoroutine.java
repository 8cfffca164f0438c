package app.music.ui;

/**
 * A coroutine that clears a boolean state when not playing (mode 0), or runs the stored action when playing (mode 1).
 */
public final class StateUpdateCoroutine extends ed.j_2 implements md.e_2 {
    public final c1.e1_2 state;
    public final boolean playing;
    public final int mode;

    public StateUpdateCoroutine(boolean playing, c1.e1_2 state, cd.c_2 for_result, int mode) {
        super(2, for_result);
        this.mode = mode;
        this.playing = playing;
        this.state = state;
    }

    /**
     * Copies the flag and state into a new instance bound to the given continuation. Any mode
     * other than 0 is stored as 1.
     */
    public final cd.c_2 create(Object obj, cd.c_2 for_result) {
        switch (this.mode) {
            case 0:
                return new StateUpdateCoroutine(this.playing, this.state, for_result, 0);
            default:
                return new StateUpdateCoroutine(this.playing, this.state, for_result, 1);
        }
    }

    /**
     * Runs the body at once on a fresh instance and always returns the unit value.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        yd.z_2 coroutineScope = (yd.z_2) obj;
        cd.c_2 continuation = (cd.c_2) obj2;
        switch (i) {
            case 0: {
                StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create(coroutineScope, continuation);
                yc.y_2 unit = yc.y_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create(coroutineScope, continuation);
                yc.y_2 unit = yc.y_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        yc.y_2 unit = yc.y_2.a;
        c1.e1_2 state = this.state;
        boolean playing = this.playing;
        switch (i) {
            case 0:
                yc.a_2.f(obj);
                if (!playing)
                    state.setValue(Boolean.FALSE);
                return unit;
            default:
                yc.a_2.f(obj);
                // In mode 1, state must hold an md.a_2 or the cast throws. The action is called
                // only while playing.
                if (playing) {
                    int flags = TrackListScreens.defaultFlags;
                    ((md.a_2) state.getValue()).invoke();
                }
                return unit;
        }
    }
}
