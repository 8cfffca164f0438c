/*
 * Wraps a plain Comparator as a Guava Ordering by passing compare straight to it. Equality, hash
 * code and string form all come from the wrapped comparator, so two wrappers around equal
 * comparators are equal and hash alike.
 */
package collect;

import com.google.common.collect.Ordering;
import java.util.Comparator;

import java.io.Serializable;

public final class ComparatorOrdering<T> extends Ordering<T> implements Serializable {
    /**
     * A raw Comparator, so it is called unchecked with the ordering's element type.
     */
    public final Comparator comparator;

    public ComparatorOrdering(Comparator comparator) {
        super();
        this.comparator = comparator;
    }

    @Override
    public final int compare(T t, T t2) {
        return this.comparator.compare(t, t2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorOrdering) {
            return this.comparator.equals(((ComparatorOrdering) obj).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
