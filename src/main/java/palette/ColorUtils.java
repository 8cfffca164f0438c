package palette;

import colors.ColorConverter;
import functions.OneArgAction;
import graphics.ColorKt;
import app.support.Utils;
import spectrum.SpectrumSpec;

public abstract class ColorUtils {
    public static final SpectrumSpec defaultSpec = new SpectrumSpec(0, 0.75F, true, 3);

    /**
     * Hue is left as is. The two functions receive saturation and lightness, must return a Number,
     * and their results are clamped to [0, 1] before conversion back.
     */
    public static final long adjustSaturationLightness(long color, OneArgAction adjustSaturation, OneArgAction adjustLightness) {
        float[] hsl = new float[3];
        ColorConverter.argbToHsl(ColorKt.toArgb(color), hsl);
        hsl[1] = Utils.coerceInFloat(((Number) adjustSaturation.invoke(hsl[1])).floatValue(), 0.0f, 1.0f);
        hsl[2] = Utils.coerceInFloat(((Number) adjustLightness.invoke(hsl[2])).floatValue(), 0.0f, 1.0f);
        return ColorKt.colorFromArgb(ColorConverter.hslToArgb(hsl));
    }
}
