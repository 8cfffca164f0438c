/*
 * Restart lambda that calls OnboardingScreens.RadioListSection again with the title, items,
 * enabled flag, callbacks and count captured when it was made.
 */
package app.music.ui;

import java.util.List;

/**
 * Recomposition callback for a radio list section.
 */
public final class PlaylistRenderer implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final List items;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int flags;
    public final int count;

    public PlaylistRenderer(String str, List list, boolean z, kotlin.jvm.functions.Function1 function2, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.title = str;
        this.items = list;
        this.enabled = z;
        this.onSelect = function2;
        this.onDismiss = function0;
        this.flags = i;
        this.count = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 1 set and pass through c1.j_2.I; count is passed on unchanged
        // as the last argument.
        int changedFlags = c1.j_2.I(this.flags | 1);
        OnboardingScreens.RadioListSection(this.title, this.items, this.enabled, this.onSelect, this.onDismiss, composer, changedFlags, this.count);
        return yc.y_2.a;
    }
}
