// The decompiled code's name for androidx.compose.ui.unit's Constraints builders (packed values).
package unit;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ConstraintsBuilder {
    private ConstraintsBuilder() {}

    /**
     * Returns the Constraints value class as its raw packed long, so Java callers get a long
     * instead of an object.
     */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Constraints requires non-negative minimums and maximums no smaller than them;
     * Constraints.Infinity as a maximum makes that side unbounded.
     */
    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
