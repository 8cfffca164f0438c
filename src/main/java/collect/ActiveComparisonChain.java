/*
 * Comparison-chain step with no result decided yet. Each compare method runs the real comparison
 * and returns whatever chain forResult picks from the sign. result() reports 0 because no
 * difference has been found so far.
 */
package collect;

import java.util.Comparator;

public final class ActiveComparisonChain extends ComparisonChain {
    /**
     * Only the sign counts: -7 and -1 both give LESS, 5 gives GREATER and 0 gives EQUIVALENT.
     */
    public static ComparisonChain forResult(int i) {
        return i < 0 ? LESS : i > 0 ? GREATER : EQUIVALENT;
    }

    @Override
    public final ComparisonChain compareInts(int i, int i2) {
        return forResult(Integer.compare(i, i2));
    }

    @Override
    public final ComparisonChain compareObjects(Object obj, Object obj2, Comparator comparator) {
        return forResult(comparator.compare(obj, obj2));
    }

    @Override
    public final ComparisonChain compareBooleans(boolean z, boolean z2) {
        return forResult(Boolean.compare(z, z2));
    }

    @Override
    public final ComparisonChain compareBooleansReversed(boolean z, boolean z2) {
        // The arguments are swapped so that true ranks before false: (true, false) becomes
        // Boolean.compare(false, true) = -1, which gives LESS.
        return forResult(Boolean.compare(z2, z));
    }

    @Override
    public final int result() {
        return 0;
    }
}
