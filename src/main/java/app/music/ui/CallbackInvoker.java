package app.music.ui;

/**
 * Variant 0 passes the track's index to the callback. All other variants pass the track itself.
 */
public final class CallbackInvoker implements md.a_2 {

    public final int variant;

    public final md.c_2 callback;

    public final ResolvedPlaylistTrack track;

    public CallbackInvoker(md.c_2 callback, ResolvedPlaylistTrack track, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.track = track;
    }

    @Override // md.a_2
    public final Object invoke() {
        int variant = this.variant;
        yc.y_2 unit = yc.y_2.a;
        ResolvedPlaylistTrack track = this.track;
        md.c_2 callback = this.callback;
        switch (variant) {
            case 0:
                // The index is a boxed Integer and is passed on without a null check.
                Integer index = track.value.index;
                callback.invoke(index);
                return unit;
            case 1:
                callback.invoke(track);
                return unit;
            default:
                callback.invoke(track);
                return unit;
        }
    }
}
