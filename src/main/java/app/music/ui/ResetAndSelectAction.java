package app.music.ui;

/**
 * Click action that resets the toggle state and stores the selected index.
 */
public final class ResetAndSelectAction implements md.a_2 {
    public final c1.e1_2 selected;
    public final int index;
    public final c1.m1_2 state;

    public ResetAndSelectAction(int index, c1.e1_2 selected, c1.m1_2 state) {
        this.index = index;
        this.selected = selected;
        this.state = state;
    }

    /**
     * Clears the flag first and then stores the index, so one click applies both changes.
     */
    public final Object invoke() {
        selected.setValue(Boolean.FALSE);
        int intValue = index;
        state.i(intValue);
        return yc.y_2.a;
    }
}
