/*
 * Restart lambda that redraws OnboardingScreens.TimeLeftRow for one StreamTrack and its
 * ResumeItem, reusing the captured enabled flag and the play and close callbacks.
 */
package app.music.ui;

/**
 * Component wrapper for resume item UI.
 */
public final class ResumeItemContent implements kotlin.jvm.functions.Function2 {
    public final StreamTrack item;
    public final ResumeItem position;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onPlay;
    public final kotlin.jvm.functions.Function0 onClose;
    public final int flags;

    public ResumeItemContent(StreamTrack item, ResumeItem position, boolean enabled, kotlin.jvm.functions.Function0 onPlay, kotlin.jvm.functions.Function0 onClose, int flags) {
        this.item = item;
        this.position = position;
        this.enabled = enabled;
        this.onPlay = onPlay;
        this.onClose = onClose;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) flags).intValue();
        int f = c1.j_2.I(this.flags | 1);
        OnboardingScreens.TimeLeftRow(this.item, this.position, this.enabled, this.onPlay, this.onClose, c, f);
        return yc.y_2.a;
    }
}
