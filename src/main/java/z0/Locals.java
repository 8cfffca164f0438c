// Obfuscated names of material3's composition locals (Kotlin-internal, public to Java).
package z0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Package-private holder through which y4_2 and n0_2 in Material3.kt reach material3's typography
 * and colour scheme locals.
 */
final class Locals {
    private Locals() {}

    /**
     * Both fields are read once, when Locals initialises, from the Kotlin top-level properties'
     * Java getters.
     */
    static final ProvidableCompositionLocal<Typography> TYPOGRAPHY = TypographyKt.getLocalTypography();
    static final ProvidableCompositionLocal<ColorScheme> COLOR_SCHEME = ColorSchemeKt.getLocalColorScheme();
}
