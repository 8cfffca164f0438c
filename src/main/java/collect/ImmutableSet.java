/*
 * Base for immutable sets, with factories that turn arrays or collections into sets. construct
 * rejects nulls and drops duplicates while filling an open-addressing hash table sized by
 * chooseTableSize. It then returns the shared empty set, a singleton, or a RegularImmutableSet
 * holding the unique elements, the table, its mask and the summed hash codes. copyOf and of gather
 * their elements into an array and pass it to construct. asList builds its list view once and
 * caches it.
 */
package collect;

import checks.Preconditions;
import messages.Messages;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {
    public static final int ZERO_VALUE;
    public transient ImmutableList<E> asListCache;

    // Smallest power of two that keeps the hash table filled below 70 %.
    public static int chooseTableSize(int n) {
        boolean withinLimit = true;
        // Sizes below 2 are raised to 2. So n = 2 gives 4 (2 × 0.7 = 1.4 is too small), n = 5
        // gives 8, and n = 6 gives 16 because 8 × 0.7 = 5.6 < 6.
        n = Math.max(n, 2);
        if (n < 751619276) {
            int tableSize;
            // Starts at the power of two just above n - 1 and doubles until 70 % of it covers n.
            for (tableSize = Integer.highestOneBit(n - 1) << 1; ((double) tableSize) * 0.7d < ((double) n); tableSize <<= 1) {
            }
            return tableSize;
        }
        // Sizes from the bound above up to 2^30 - 1 are capped at a 2^30 table. For n of 2^30 or
        // more, withinLimit becomes false and is passed to the argument check.
        if (n >= 1073741824) {
            withinLimit = false;
        }
        Preconditions.checkArgument("collection too large", withinLimit);
        return 1073741824;
    }

    public static <E> ImmutableSet<E> copyOf(Collection<? extends E> collection) {
        // An existing immutable set is returned as is, except for sorted sets and partial views
        // such as key or entry views. Those are copied into a standalone set.
        if ((collection instanceof ImmutableSet) && !(collection instanceof SortedSet)) {
            ImmutableSet set = (ImmutableSet) collection;
            if (!set.isPartialView()) {
                return set;
            }
        }
        Object[] array = collection.toArray();
        return construct(array.length, array);
    }

    public static <E> ImmutableSet<E> of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object... others) {
        // Keeps others.length + 6 at or below Integer.MAX_VALUE (2147483641 + 6), so count cannot
        // overflow.
        Preconditions.checkArgument("the total number of elements must fit in an int", others.length <= 2147483641);
        int count = others.length + 6;
        Object[] elements = new Object[count];
        elements[0] = e1;
        elements[1] = e2;
        elements[2] = e3;
        elements[3] = e4;
        elements[4] = e5;
        elements[5] = e6;
        System.arraycopy(others, 0, elements, 6, others.length);
        return construct(count, elements);
    }

    // Deduplicates the first n elements in place using an open-addressing table.
    public static <E> ImmutableSet<E> construct(int n, Object... elements) {
        switch (n) {
            case 0:
                return RegularImmutableSet.EMPTY;
            case 1:
                Object obj = elements[0];
                Objects.requireNonNull(obj);
                return new SingletonImmutableSet(obj);
            default:
                int tableSize = ImmutableSet.chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniques = 0;
                // Each element is probed from its smeared hash. A free slot means it is new, so it
                // is moved down to position uniques of elements. An equal occupant means a
                // duplicate, which is skipped. elements needs at least n entries and is
                // overwritten in place.
                for (int index = 0; index < n; index++) {
                    Object element = elements[index];
                    if (element == null) {
                        throw new NullPointerException(Messages.formatIndex(index, "at index "));
                    }
                    int elementHash = element.hashCode();
                    int smear = Hashing.smear(elementHash);
                    while (true) {
                        int slot = smear & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            elements[uniques] = element;
                            table[slot] = element;
                            // The set's hash code is the sum of the raw hash codes of the unique
                            // elements only.
                            hashCode += elementHash;
                            uniques++;
                            break;
                        } else if (existing.equals(element)) {
                            break;
                        } else {
                            // Linear probing: try the next slot, with the mask wrapping the index
                            // back to 0 past the table's end.
                            smear++;
                        }
                    }
                }
                // Slots after the unique elements are nulled so leftover duplicates are not kept.
                Arrays.fill(elements, uniques, n, null);
                // Every element was equal, e.g. (a, a, a), so only a singleton is needed.
                if (uniques == 1) {
                    Object single = elements[0];
                    Objects.requireNonNull(single);
                    return new SingletonImmutableSet(single);
                }
                // Rebuilds when heavy duplication leaves the table more than twice the size
                // needed. For example, n = 12 picks 32, but 3 uniques need only 8, and 8 < 16, so
                // construct runs again on the 3 elements.
                if (ImmutableSet.chooseTableSize(uniques) < (tableSize / 2)) {
                    return ImmutableSet.construct(uniques, elements);
                }
                int length = elements.length;
                // The array is trimmed only when less than three quarters of it is used. For
                // length 12 the cutoff is 6 + 3 = 9, so 8 uniques get an 8-slot copy while 10
                // uniques keep the original array.
                Object[] uniqueElements = uniques < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniques) : elements;
                return new RegularImmutableSet(uniqueElements, hashCode, table, mask, uniques);
        }
    }

    @Override
    public ImmutableList<E> asList() {
        // Created on the first call and stored, so later calls return the same list.
        ImmutableList<E> list = this.asListCache;
        if (list == null) {
            list = createAsList();
            this.asListCache = list;
        }
        return list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Different hash codes prove that two regular sets are unequal, so the element-by-element
        // check is skipped. All other cases fall through to it.
        if ((obj instanceof ImmutableSet) && (this instanceof RegularImmutableSet) && (obj instanceof RegularImmutableSet) && hashCode() != obj.hashCode()) {
            return false;
        }
        return Hashing.equalsImpl(this, obj);
    }

    @Override
    public int hashCode() {
        return Hashing.unorderedHash(this);
    }

    public ImmutableList<E> createAsList() {
        // Takes a toArray snapshot and wraps it as a list of the same length.
        Object[] array = toArray(ImmutableCollection.EMPTY_ARRAY);
        return ImmutableList.asImmutableList(array.length, array);
    }

    static {
        ZERO_VALUE = 0;
    }
}
