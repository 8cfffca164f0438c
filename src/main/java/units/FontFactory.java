// The decompiled code's name for the font and text-unit builders of androidx.compose.ui (units as packed longs).
package units;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class FontFactory {
    private FontFactory() {}

    /** Font(resId, weight) of a font resource. */
    public static Font font(int resId, FontWeight weight) {
        return Fonts.font(resId, weight);
    }

    public static long sp(Number value) {
        return TextUnitKt.getSp(value.floatValue());
    }

    public static long em(Number value) {
        return TextUnitKt.getEm(value.floatValue());
    }
}
