/*
 * Indexed list view over an EntrySetView's flat table. get builds a fresh immutable key-value
 * entry from two adjacent table slots, and the size is read from the parent.
 */
package collect;

import checks.Preconditions;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends ImmutableList {
    public final EntrySetView parent;

    public EntryListView(EntrySetView entrySet) {
        this.parent = entrySet;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    // Keys and values alternate in the table; keyOffset tells which of each pair is the key.
    @Override
    public final Object get(int i) {
        EntrySetView entrySet = this.parent;
        Preconditions.checkIndex(i, entrySet.size);
        Object[] table = entrySet.table;
        // Pair i starts at slot 2i. With keyOffset 1 and i = 2, the key comes from slot 5 and the
        // value from slot 4, because keyOffset ^ 1 turns 1 into 0 and 0 into 1.
        int index = i * 2;
        int keyOffset = entrySet.keyOffset;
        Object key = table[index + keyOffset];
        // A null in either slot makes get throw a NullPointerException instead of returning a
        // half-filled entry.
        Objects.requireNonNull(key);
        Object value = table[index + (keyOffset ^ 1)];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.parent.size;
    }
}
