/*
 * Pairs an untyped ArrayList with a count; the count is supplied separately and is not read from
 * the list.
 */
package app.music.ui;

import java.util.ArrayList;

public final class IndexedList {
    public final ArrayList entries;
    public final int count;
    public IndexedList(ArrayList entries, int count) {
        this.entries = entries;
        this.count = count;
    }
}
