/*
 * Loads the device's local tracks as a coroutine body, in one of two orders chosen by mode. Mode 0
 * sorts titles with a collator for the first configured locale, and mode 1 asks for the newest
 * additions first and passes them to zc.n_2.E0 with 12. create copies the mode and context into a
 * fresh instance bound to the given continuation, and invoke builds one and runs its body at once.
 */
package app.music.ui;

import android.content.Context;

import java.text.Collator;
import java.util.ArrayList;

public final class SortedTrackLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int mode;

    public final Context context;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.mode) {
            case 0:
                return new SortedTrackLoader(this.context, completion, 0);
            default:
                return new SortedTrackLoader(this.context, completion, 1);
        }
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (mode) {
            case 0:
                // Both branches are identical: each call starts a new instance instead of reusing
                // this one, so no state carries over from an earlier run.
                return ((SortedTrackLoader) create(coroutineScope, completion)).invokeSuspend(yc.y_2.a);
            default:
                return ((SortedTrackLoader) create(coroutineScope, completion)).invokeSuspend(yc.y_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before any query runs.
                kotlin.ResultKt.throwOnFailure(result);
                Context context = this.context;
                Collator collator = Collator.getInstance(context.getResources().getConfiguration().getLocales().get(0));
                // The query already asks for title order; the list is then ordered again through
                // zc.n_2.D0, with a comparator built on the collator via a0.c3_2 and bd.a_2.
                ArrayList tracks = LocalAudioLoader.queryLocalTracks(context, "title ASC");
                a0.c3_2 comparator = new a0.c3_2(12, collator);
                return zc.n_2.D0(tracks, new bd.a_2(1, comparator));
            }
            default:
                kotlin.ResultKt.throwOnFailure(result);
                return zc.n_2.E0(LocalAudioLoader.queryLocalTracks(this.context, "date_added DESC"), 12);
        }
    }

    /**
     * The 2 passed to super is the lambda's arity, matching the scope and continuation that invoke
     * receives.
     */
    public SortedTrackLoader(Context context, kotlin.coroutines.Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.context = context;
    }
}
