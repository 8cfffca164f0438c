// Obfuscated name of the box measure policy (androidx.compose.foundation.layout.BoxKt).
package d0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class p_2 {
    private p_2() {}

    /** Box(modifier). */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // Emits a Box with no content and the given modifier into the current composition; changed
        // is the caller's change bitmask, passed on unchanged.
        BoxKt.Box(modifier, composer, changed);
    }

    /**
     * Delegates to BoxKt.maybeCachedBoxMeasurePolicy; propagateMinConstraints decides whether the
     * Box's minimum constraints pass to its children.
     */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
