/*
 * Immutable key set of a map, built without copying the keys. Order, iteration and array copying
 * come from a supplied list of keys, while membership and size are asked of the map.
 */
package collect;

import com.google.common.collect.UnmodifiableIterator;

public final class KeySetView extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient ImmutableAsList table;

    public KeySetView(ImmutableMap immutableMap, ImmutableAsList immutableAsList) {
        this.map = immutableMap;
        this.table = immutableAsList;
    }

    @Override
    public final ImmutableList asList() {
        // Returns the supplied list directly, so the cache in ImmutableSet.asList is never filled.
        return this.table;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] array) {
        return this.table.copyIntoArray(offset, array);
    }

    @Override
    public final boolean contains(Object object) {
        // A key that the map lacks tests as absent, and so does a key whose value comes back null.
        return this.map.get(object) != null;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final UnmodifiableIterator createIterator() {
        return this.table.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
