/*
 * Comparison chain whose outcome is already fixed. Every compare method ignores its arguments and
 * returns this same chain. result() therefore keeps reporting the value given at construction,
 * however many comparisons follow.
 */
package collect;

import java.util.Comparator;

public final class InactiveComparisonChain extends ComparisonChain {
    public final int value;

    public InactiveComparisonChain(int i) {
        this.value = i;
    }

    @Override
    public final ComparisonChain compareInts(int i, int i2) {
        return this;
    }

    @Override
    public final ComparisonChain compareObjects(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final ComparisonChain compareBooleans(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final ComparisonChain compareBooleansReversed(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final int result() {
        return this.value;
    }
}
