package tokens;

/** The decompiled code's switch index of an iterator's state: 1 ready, 2 not ready, 3 done, 4 failed. */
public final class IteratorState {
    private IteratorState() {}

    public static int stateOf(int state) {
        return state - 1;
    }
}
