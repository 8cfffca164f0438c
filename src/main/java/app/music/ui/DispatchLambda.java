package app.music.ui;

import android.content.Context;

import app.compose.LazyIndexLambda;

/**
 * Composable content with three shapes fixed by the constructor used. payload and extra hold
 * different types per variant, and the casts depend on that pairing.
 */
public final class DispatchLambda implements md.e_2 {

    public final int variant;

    public final boolean flag;

    public final Object payload;

    public final Object extra;

    public DispatchLambda(boolean flag, c1.e1_2 state, Context context) {
        this.variant = 0;
        this.flag = flag;
        this.payload = state;
        this.extra = context;
    }

    @Override // md.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                c1.e1_2 state = (c1.e1_2) this.payload;
                Context context = (Context) this.extra;
                c1.t_2 composer = (c1.t_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The click lambda is created only on first composition, while the slot still
                    // holds c1.o_2.a. It is then stored with l0, so later recompositions reuse the
                    // same instance.
                    Object onClick = composer.P();
                    if (onClick == c1.o_2.a) {
                        onClick = new LazyIndexLambda(state, 3);
                        composer.l0(onClick);
                    }
                    // The button is disabled while flag is true.
                    z0.k3.i((md.a_2) onClick, null, !this.flag, null, null, null, k1.k.c(1957163416, new StringButtonContent(context, 3), composer), composer, 805306374, 506);
                } else {
                    composer.V();
                }
                return yc.y_2.a;
            }
            case 1: {
                StreamTrack streamTrack = (StreamTrack) this.payload;
                md.a_2 onClick = (md.a_2) this.extra;
                boolean flag = this.flag;
                c1.t_2 composer = (c1.t_2) composerArg;
                ((Integer) changedArg).intValue();
                // A fixed value of 1 is used here, not the changed value given to the constructor.
                int updatedChanged = c1.j_2.I(1);
                OnboardingScreens.TrackItem(streamTrack, flag, onClick, composer, updatedChanged);
                return yc.y_2.a;
            }
            default: {
                md.a_2 onClick = (md.a_2) this.payload;
                String label = (String) this.extra;
                c1.t_2 composer = (c1.t_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = c1.j_2.I(1);
                PodcastScreensKt.ToggleChip(this.flag, onClick, label, composer, updatedChanged);
                return yc.y_2.a;
            }
        }
    }

    /**
     * The changed argument is not stored. Variants 1 and 2 always recompose with 1.
     */
    public DispatchLambda(StreamTrack streamTrack, boolean flag, md.a_2 onClick, int changed) {
        this.variant = 1;
        this.payload = streamTrack;
        this.flag = flag;
        this.extra = onClick;
    }

    public DispatchLambda(boolean flag, md.a_2 onClick, String label, int changed) {
        this.variant = 2;
        this.flag = flag;
        this.payload = onClick;
        this.extra = label;
    }
}
