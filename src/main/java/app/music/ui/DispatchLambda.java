/*
 * Packs three composable call sites into one two-argument lambda, selected by which constructor
 * built it: variant 0 draws a button whose click handler is remembered across recompositions,
 * variant 1 draws an onboarding track item, and variant 2 draws a podcast toggle chip. payload and
 * extra are untyped slots whose meaning depends on the variant, and invoke casts them back to the
 * types that variant stored.
 */
package app.music.ui;

import android.content.Context;

import app.compose.LazyIndexLambda;

public final class DispatchLambda implements kotlin.jvm.functions.Function2 {

    public final int variant;

    public final boolean flag;

    /**
     * Variant 0 keeps a MutableState here, variant 1 a StreamTrack, and variant 2 the click
     * action.
     */
    public final Object payload;

    /**
     * Variant 0 keeps a Context here, variant 1 the click action, and variant 2 the label string.
     */
    public final Object extra;

    public DispatchLambda(boolean flag, androidx.compose.runtime.MutableState state, Context context) {
        this.variant = 0;
        this.flag = flag;
        this.payload = state;
        this.extra = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.payload;
                Context context = (Context) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // The composer decides from the low two bits of changed whether this group must
                // run; when it need not, skipToGroupEnd keeps the earlier output in place.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object onClick = composer.rememberedValue();
                    // The click handler is built only while the remembered slot still holds the
                    // c1.o_2.a marker, so later recompositions reuse the same LazyIndexLambda over
                    // the state instead of allocating a new one.
                    if (onClick == c1.o_2.a) {
                        onClick = new LazyIndexLambda(state, 3);
                        composer.updateRememberedValue(onClick);
                    }
                    // The flag is inverted before it is passed on, and the content comes from a
                    // StringButtonContent over the context, built through k1.k.c with the
                    // composer.
                    z0.k3.i((kotlin.jvm.functions.Function0) onClick, null, !this.flag, null, null, null, k1.k.c(1957163416, new StringButtonContent(context, 3), composer), composer, 805306374, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return yc.y_2.a;
            }
            case 1: {
                StreamTrack streamTrack = (StreamTrack) this.payload;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.extra;
                boolean flag = this.flag;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Variants 1 and 2 ignore the incoming mask and always pass c1.j_2.I(1).
                int updatedChanged = c1.j_2.I(1);
                OnboardingScreens.TrackItem(streamTrack, flag, onClick, composer, updatedChanged);
                return yc.y_2.a;
            }
            default: {
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.payload;
                String label = (String) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = c1.j_2.I(1);
                PodcastScreensKt.ToggleChip(this.flag, onClick, label, composer, updatedChanged);
                return yc.y_2.a;
            }
        }
    }

    public DispatchLambda(StreamTrack streamTrack, boolean flag, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.variant = 1;
        this.payload = streamTrack;
        this.flag = flag;
        this.extra = onClick;
    }

    public DispatchLambda(boolean flag, kotlin.jvm.functions.Function0 onClick, String label, int changed) {
        this.variant = 2;
        this.flag = flag;
        this.payload = onClick;
        this.extra = label;
    }
}
