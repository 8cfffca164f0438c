package app.music.ui;

public abstract class ZeroSizeHolder {
    /**
     * Shared holder created with 0L. IconLambda variant 4 reads from it.
     */
    public static final c1.n1_2 ZERO = new c1.n1_2(0L);
}
