/*
 * Sets the Boolean MutableState to false and then stores the captured index in the
 * MutableIntState. TabsContent treats a chip as selected exactly when these two states hold false
 * and that chip's index.
 */
package app.music.ui;

/**
 * Click action that resets the toggle state and stores the selected index.
 */
public final class ResetAndSelectAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState selected;
    public final int index;
    public final androidx.compose.runtime.MutableIntState state;

    public ResetAndSelectAction(int index, androidx.compose.runtime.MutableState selected, androidx.compose.runtime.MutableIntState state) {
        this.index = index;
        this.selected = selected;
        this.state = state;
    }

    public final Object invoke() {
        selected.setValue(Boolean.FALSE);
        int intValue = index;
        state.setIntValue(intValue);
        return yc.y_2.a;
    }
}
