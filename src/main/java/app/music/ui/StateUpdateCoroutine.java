/*
 * Suspend lambda whose invoke builds a fresh copy through create and runs that copy's body at once
 * with Unit. The work is therefore done before invoke returns Unit, and nothing suspends. Each
 * copy keeps the playing flag, the state and the mode, so the choice between the two bodies is
 * fixed when the first instance is made.
 */
package app.music.ui;

/**
 * A coroutine that clears a boolean state when not playing (mode 0), or runs the stored action when playing (mode 1).
 */
public final class StateUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds a Boolean in mode 0 and a Function0 in mode 1. Mode 1 casts the value, so any other
     * content fails at run time.
     */
    public final androidx.compose.runtime.MutableState state;
    public final boolean playing;
    public final int mode;

    public StateUpdateCoroutine(boolean playing, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation for_result, int mode) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, for_result);
        this.mode = mode;
        this.playing = playing;
        this.state = state;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation for_result) {
        switch (this.mode) {
            case 0:
                return new StateUpdateCoroutine(this.playing, this.state, for_result, 0);
            default:
                // Every mode except 0, including negative values, is rebuilt as mode 1.
                return new StateUpdateCoroutine(this.playing, this.state, for_result, 1);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0: {
                StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = yc.y_2.a;
                // The copy, not this instance, runs the body, and the body always yields Unit or
                // throws.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = yc.y_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        kotlin.Unit unit = yc.y_2.a;
        androidx.compose.runtime.MutableState state = this.state;
        boolean playing = this.playing;
        switch (i) {
            case 0:
                // A failure result is rethrown before the state is read or written.
                kotlin.ResultKt.throwOnFailure(obj);
                if (!playing)
                    state.setValue(Boolean.FALSE);
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                if (playing) {
                    int flags = TrackListScreens.defaultFlags;
                    ((kotlin.jvm.functions.Function0) state.getValue()).invoke();
                }
                return unit;
        }
    }
}
