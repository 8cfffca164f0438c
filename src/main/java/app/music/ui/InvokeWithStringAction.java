package app.music.ui;

/**
 * Click action that invokes callback with a string parameter.
 */
public final class InvokeWithStringAction implements md.a_2 {
    public final md.c_2 callback;
    public final DevicePlaylist source;
    public final int kind;
    public InvokeWithStringAction(md.c_2 callback, DevicePlaylist source, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    /**
     * Every kind passes source.playlistId to the callback; source must be non-null.
     */
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String title = this.source.playlistId;
                this.callback.invoke(title);
                return yc.y_2.a;
            }
            case 1: {
                String title = this.source.playlistId;
                this.callback.invoke(title);
                return yc.y_2.a;
            }
            default: {
                String title = this.source.playlistId;
                this.callback.invoke(title);
                return yc.y_2.a;
            }
        }
    }
}
