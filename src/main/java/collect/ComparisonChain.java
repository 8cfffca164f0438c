// Shape of Guava's ComparisonChain, which the copied chains extend: Guava's own constructor is private, so no class
// outside it can extend the real one. LESS and GREATER are decided chains; EQUIVALENT is the chain still comparing.
package collect;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final ComparisonChain LESS = new InactiveComparisonChain(-1);
    public static final ComparisonChain GREATER = new InactiveComparisonChain(1);
    public static final ComparisonChain EQUIVALENT = new ActiveComparisonChain();

    public abstract ComparisonChain compareInts(int i, int i2);

    public abstract ComparisonChain compareObjects(Object obj, Object obj2, Comparator comparator);

    public abstract ComparisonChain compareBooleans(boolean z, boolean z2);

    public abstract ComparisonChain compareBooleansReversed(boolean z, boolean z2);

    public abstract int result();
}
