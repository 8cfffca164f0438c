/*
 * Helpers for changing a color's saturation and lightness in HSL space, plus a shared SpectrumSpec
 * default and a float clamp.
 */
package palette;

import colors.ColorConverter;
import kotlin.jvm.functions.Function1;
import graphics.ColorKt;
import kotlin.ranges.RangesKt;
import spectrum.SpectrumSpec;

public abstract class ColorUtils {
    public static final SpectrumSpec defaultSpec = new SpectrumSpec(0, 0.75F, true, 3);

    /**
     * Converts the color to ARGB and then HSL, and keeps the hue. Saturation and lightness are
     * replaced by the two functions' results, each clamped to [0, 1], before converting back. For
     * example, lightness 0.8 with x → x * 1.5 gives 1.2, stored as 1.0.
     */
    public static final long adjustSaturationLightness(long color, Function1 adjustSaturation, Function1 adjustLightness) {
        float[] hsl = new float[3];
        ColorConverter.argbToHsl(ColorKt.toArgb(color), hsl);
        hsl[1] = RangesKt.coerceIn(((Number) adjustSaturation.invoke(hsl[1])).floatValue(), 0.0f, 1.0f);
        hsl[2] = RangesKt.coerceIn(((Number) adjustLightness.invoke(hsl[2])).floatValue(), 0.0f, 1.0f);
        return ColorKt.colorFromArgb(ColorConverter.hslToArgb(hsl));
    }

    /** The value held within [min, max] (RangesKt.coerceIn). */
    public static final float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
