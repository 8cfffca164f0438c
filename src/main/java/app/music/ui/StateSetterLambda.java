package app.music.ui;

import java.util.ArrayList;

/**
 * Variants 0 and 1 set the state to true or false. Any other variant groups the entries by key.
 */
public final class StateSetterLambda implements md.a_2 {

    public final int variant;
    public final Object target;

    public StateSetterLambda(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // md.a_2
    public final Object invoke() {
        Object value;
        int variant = this.variant;
        yc.y_2 unit = yc.y_2.a;
        Object target = this.target;
        switch (variant) {
            case 0:
                ((c1.e1_2) target).setValue(Boolean.TRUE);
                return unit;
            case 1:
                ((c1.e1_2) target).setValue(Boolean.FALSE);
                return unit;
            default:
                ArrayList entries = ((c1.t1_2) target).a;
                int size = entries.size();
                // Capacity equals the entry count, which is the most distinct keys possible.
                t.d0_2 grouped = new t.d0_2(size);
                int count = entries.size();
                for (int i = 0; i < count; i++) {
                    c1.x0 entry = (c1.x0) entries.get(i);
                    int key = entry.a;
                    // With a null b the key is a alone. Otherwise entries with the same a but a
                    // different b land in separate groups.
                    Object groupKey = entry.b != null ? new c1.w0(key, entry.b) : Integer.valueOf(key);
                    // A negative slot means the key is absent, and ~slot is the insertion index.
                    // For example, slot -4 inserts at 3.
                    int slot = grouped.f(groupKey);
                    boolean absent = slot < 0;
                    Object existing = absent ? null : grouped.c[slot];
                    // A first entry is stored alone. A second entry turns it into a group of two,
                    // and later entries are appended in input order.
                    if (existing != null) {
                        if (existing instanceof t.z_2) {
                            t.z_2 group = (t.z_2) existing;
                            group.a(entry);
                            value = group;
                        } else {
                            Object[] emptyArray = t.i0_2.a;
                            t.z_2 group = new t.z_2(2);
                            group.a(existing);
                            group.a(entry);
                            value = group;
                        }
                    } else {
                        Object single = entry;
                        value = single;
                    }
                    if (absent) {
                        int insertAt = ~slot;
                        grouped.b[insertAt] = groupKey;
                        grouped.c[insertAt] = value;
                    } else {
                        grouped.c[slot] = value;
                    }
                }
                return new e1.a_2(grouped);
        }
    }
}
