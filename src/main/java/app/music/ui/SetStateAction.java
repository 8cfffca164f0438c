/*
 * Click action that writes its captured DevicePlaylist into its MutableState on each invoke. Both
 * branches do the same thing, so kind 0 and kind 1 differ only in the state they are given.
 */
package app.music.ui;

/**
 * Click action wrapper for state updates.
 */
public final class SetStateAction implements kotlin.jvm.functions.Function0 {
    public final DevicePlaylist value;
    public final androidx.compose.runtime.MutableState state;
    public final int kind;
    public SetStateAction(DevicePlaylist value, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(value);
                return yc.y_2.a;
            default:
                state.setValue(value);
                return yc.y_2.a;
        }
    }
}
