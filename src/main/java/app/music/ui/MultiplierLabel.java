/*
 * Composable lambda that shows the scale followed by a multiplication sign, so 1.5 becomes "1.5×".
 */
package app.music.ui;

public final class MultiplierLabel implements kotlin.jvm.functions.Function2 {
    public final float scale;

    public MultiplierLabel(float f) {
        this.scale = f;
    }

    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i = ((Number) obj2).intValue();
        // Draws when the low two bits of the changed flags are not 2, or when shouldExecute
        // decides to draw anyway; otherwise it skips to the end of the group.
        boolean bl = composer.shouldExecute((i & 3) != 2, i & 1);
        if (bl) {
            z0.s4_2.b(this.scale + "\u00d7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        kotlin.Unit unit = yc.y_2.a;
        return unit;
    }
}
