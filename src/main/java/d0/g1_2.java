// Obfuscated name of the row measure policy (androidx.compose.foundation.layout.RowKt).
package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class g1_2 {
    private g1_2() {}

    /**
     * Returns the Row measure policy for this arrangement and vertical alignment, passing composer
     * and changed straight to RowKt.rowMeasurePolicy, so it must run while composing.
     */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
