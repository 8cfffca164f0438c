/*
 * Holds three zero-argument actions over one untyped target. Variants 0 and 1 set a MutableState
 * to true or false. The default groups a list of Compose KeyInfo entries by key into a scatter map
 * and wraps the map in e1.a_2.
 */
package app.music.ui;

import java.util.ArrayList;

public final class StateSetterLambda implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final Object target;

    public StateSetterLambda(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // Function0
    public final Object invoke() {
        Object value;
        int variant = this.variant;
        kotlin.Unit unit = yc.y_2.a;
        Object target = this.target;
        switch (variant) {
            case 0:
                ((androidx.compose.runtime.MutableState) target).setValue(Boolean.TRUE);
                return unit;
            case 1:
                ((androidx.compose.runtime.MutableState) target).setValue(Boolean.FALSE);
                return unit;
            default:
                ArrayList entries = ((c1.t1_2) target).a;
                int size = entries.size();
                // The map is presized to the entry count, which covers the case where every key is
                // distinct.
                androidx.collection.MutableScatterMap grouped = new androidx.collection.MutableScatterMap(size);
                int count = entries.size();
                for (int i = 0; i < count; i++) {
                    androidx.compose.runtime.KeyInfo entry = (androidx.compose.runtime.KeyInfo) entries.get(i);
                    int key = entry.getKey();
                    // An entry with an object key is grouped by the int key and the object key
                    // together through JoinedKey, and any other entry by the bare int key. Equal
                    // ints with different object keys therefore stay in separate groups.
                    Object groupKey = entry.getObjectKey() != null ? new androidx.compose.runtime.JoinedKey(key, entry.getObjectKey()) : Integer.valueOf(key);
                    int slot = grouped.findInsertIndex(groupKey);
                    // A negative slot marks a key not yet in the map; ~slot below turns it back
                    // into the index to write.
                    boolean absent = slot < 0;
                    Object existing = absent ? null : grouped.values[slot];
                    // The first entry for a key is stored alone, a second turns it into a
                    // two-element MutableObjectList, and later entries are appended, so list order
                    // is kept. For keys 5, 5, 7 with no object keys, 5 maps to [first, second] and
                    // 7 to the third entry.
                    if (existing != null) {
                        if (existing instanceof androidx.collection.MutableObjectList) {
                            androidx.collection.MutableObjectList group = (androidx.collection.MutableObjectList) existing;
                            group.add(entry);
                            value = group;
                        } else {
                            Object[] emptyArray = new Object[0];
                            androidx.collection.MutableObjectList group = new androidx.collection.MutableObjectList(2);
                            group.add(existing);
                            group.add(entry);
                            value = group;
                        }
                    } else {
                        Object single = entry;
                        value = single;
                    }
                    if (absent) {
                        int insertAt = ~slot;
                        grouped.keys[insertAt] = groupKey;
                        grouped.values[insertAt] = value;
                    } else {
                        grouped.values[slot] = value;
                    }
                }
                return new e1.a_2(grouped);
        }
    }
}
