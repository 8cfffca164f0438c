/*
 * Passes a LibrarySection fixed by kind to onSelect and returns Unit. Kinds 1 and 4 give
 * DOWNLOADS, kinds 0, 2, 3 and 5 give LOCAL, and any other kind, such as 6 or -1, gives PLAYLISTS.
 */
package app.music.ui;

/**
 * Click action wrapper for tab selection.
 */
public final class TabSelectAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Set once in the constructor, so one instance always passes the same section, and the
     * callback runs on every click.
     */
    public final int kind;
    public TabSelectAction(kotlin.jvm.functions.Function1 onSelect, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                this.onSelect.invoke(LibrarySection.LOCAL);
                break;
            case 1:
                this.onSelect.invoke(LibrarySection.DOWNLOADS);
                break;
            case 2:
                this.onSelect.invoke(LibrarySection.LOCAL);
                break;
            case 3:
                this.onSelect.invoke(LibrarySection.LOCAL);
                break;
            case 4:
                this.onSelect.invoke(LibrarySection.DOWNLOADS);
                break;
            case 5:
                this.onSelect.invoke(LibrarySection.LOCAL);
                break;
            default:
                this.onSelect.invoke(LibrarySection.PLAYLISTS);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
