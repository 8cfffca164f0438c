// The decompiled code's name for material3's MaterialTheme, called without its default mask.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class MaterialThemeKt {
    private MaterialThemeKt() {}

    /** MaterialTheme(colorScheme, shapes, typography, content); a null shapes keeps the default. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void MaterialTheme(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content, Composer composer, int changed) {
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, shapes == null ? 2 : 0);
    }
}
