package app.music.ui;

/**
 * Draws the scale followed by a multiplication sign, for example 1.5 as "1.5×".
 */
public final class MultiplierLabel implements md.e_2 {
    public final float scale;

    public MultiplierLabel(float f) {
        this.scale = f;
    }

    public final Object invoke(Object obj, Object obj2) {
        c1.t_2 composer = (c1.t_2) obj;
        int i = ((Number) obj2).intValue();
        // When (i & 3) is 2, drawing is skipped and V() is called instead.
        boolean bl = composer.S(i & 1, (i & 3) != 2);
        if (bl) {
            z0.s4_2.b(this.scale + "\u00d7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.V();
        }
        yc.y_2 unit = yc.y_2.a;
        return unit;
    }
}
