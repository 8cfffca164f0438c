/*
 * Immutable set of a map's entries, backed by the same flat key/value table. Iteration and array
 * copying go through the EntryListView that asList creates and caches. Membership is answered by
 * looking the key up in the owning map rather than by scanning the table. The table, keyOffset and
 * size are read by that list view.
 */
package collect;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;

public final class EntrySetView extends ImmutableSet {
    public final transient int keyOffset;
    public final transient ImmutableMap map;
    public final transient int size;
    public final transient Object[] table;

    public EntrySetView(ImmutableMap map, Object[] table, int keyOffset, int size) {
        this.map = map;
        this.table = table;
        this.keyOffset = keyOffset;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] array) {
        return asList().copyIntoArray(offset, array);
    }

    @Override
    public final boolean contains(Object object) {
        // An entry counts as present only when its value is non-null and equals the map's value
        // for its key. Entries with a null value, or with a key mapped to some other value, give
        // false.
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final UnmodifiableIterator createIterator() {
        // Iteration walks the list view from index 0, so it follows the table's pair order.
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableList createAsList() {
        return new EntryListView(this);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
