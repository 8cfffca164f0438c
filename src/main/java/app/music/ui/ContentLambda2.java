/*
 * Captures an offline entry, two flags, three actions, an artwork palette and a changed mask so
 * that a composable call can be replayed later; each invocation forwards them unchanged to
 * VkTrackUtils.showDownloadActions together with the composer it receives.
 */
package app.music.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import palette.ArtworkPalette;

public final class ContentLambda2 implements Function2 {

    public final OfflineEntry entry;

    public final boolean secondFlag;

    public final boolean firstFlag;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    public final ArtworkPalette palette;

    public final int changed;

    /**
     * firstFlag comes before secondFlag here, and invoke passes them in that same order, so
     * swapping the constructor arguments swaps them in the downstream call.
     */
    public ContentLambda2(OfflineEntry entry, boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, ArtworkPalette palette, int changed) {
        this.entry = entry;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.palette = palette;
        this.changed = changed;
    }

    @Override // md.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        OfflineEntry entry = this.entry;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        Function0 thirdAction = this.thirdAction;
        ArtworkPalette palette = this.palette;
        int updatedChanged = c1.j_2.I(this.changed | 1);
        VkTrackUtils.INSTANCE.showDownloadActions(entry, firstFlag, secondFlag, firstAction, secondAction, thirdAction, palette, composer, updatedChanged);
        return yc.y_2.a;
    }
}
