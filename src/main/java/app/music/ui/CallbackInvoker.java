/*
 * Adapts a one-argument callback into a no-argument action bound to one resolved playlist track;
 * invoke picks what to pass by the variant fixed at construction and always returns the same Unit
 * value.
 */
package app.music.ui;

public final class CallbackInvoker implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final kotlin.jvm.functions.Function1 callback;

    public final ResolvedPlaylistTrack track;

    public CallbackInvoker(kotlin.jvm.functions.Function1 callback, ResolvedPlaylistTrack track, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.track = track;
    }

    @Override // Function0
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unit = yc.y_2.a;
        ResolvedPlaylistTrack track = this.track;
        kotlin.jvm.functions.Function1 callback = this.callback;
        // Variant 0 hands the callback the track's stored position instead of the track; variant 1
        // and every other value pass the track object itself, so those two branches behave
        // identically.
        switch (variant) {
            case 0:
                Integer index = track.stored.getPosition();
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
