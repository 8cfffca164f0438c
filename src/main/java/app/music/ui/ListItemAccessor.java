/*
 * Turns a numeric index into a bounds-checked lookup on a shared list. Every variant unboxes the
 * number, calls items.get with it and returns null, so the only observable effect is the
 * IndexOutOfBoundsException thrown for an index below zero or at or past the size.
 */
package app.music.ui;

import java.util.ArrayList;

public final class ListItemAccessor implements kotlin.jvm.functions.Function1 {

    public final int variant;
    public final ArrayList items;

    public ListItemAccessor(ArrayList items, int variant) {
        this.variant = variant;
        this.items = items;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                // All five variants run identical bodies, so the variant field changes nothing
                // about the result.
                int index = ((Number) value).intValue();
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) value).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) value).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) value).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) value).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
