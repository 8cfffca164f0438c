/*
 * Suspend lambda tied to one VkSessionStore and one account. Each invoke builds a copy through
 * create with the same store, account and mode plus the new continuation, then runs that copy's
 * body directly with Unit. No branch suspends, so the store call has finished, or thrown, before
 * invoke returns Unit. Only two store operations exist, so the four modes form two pairs.
 */
package app.music.ui;

/**
 * Coroutine that writes a track to the session store (modes 0 and 1) or clears it (modes 2 and 3).
 */
public final class SuspendDispatch extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VkSessionStore receiver;
    public final app.music.session.Account track;
    public final int mode;

    public SuspendDispatch(VkSessionStore r, app.music.session.Account track, kotlin.coroutines.Continuation continuation, int mode) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.mode = mode;
        this.receiver = r;
        this.track = track;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new SuspendDispatch(this.receiver, this.track, continuation, 0);
            case 1:
                return new SuspendDispatch(this.receiver, this.track, continuation, 1);
            case 2:
                return new SuspendDispatch(this.receiver, this.track, continuation, 2);
            default:
                // Mode 3 and any mode outside 0 to 2, negative ones included, become mode 3, which
                // takes the clearing branch.
                return new SuspendDispatch(this.receiver, this.track, continuation, 3);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0: {
                SuspendDispatch suspendDispatch = (SuspendDispatch) create(coroutineScope, continuation);
                kotlin.Unit unit = yc.y_2.a;
                // The copy, not this instance, runs the body, so this instance can be invoked
                // again with another continuation; exceptions from the store propagate out of
                // invoke.
                suspendDispatch.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SuspendDispatch suspendDispatch = (SuspendDispatch) create(coroutineScope, continuation);
                kotlin.Unit unit = yc.y_2.a;
                suspendDispatch.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SuspendDispatch suspendDispatch = (SuspendDispatch) create(coroutineScope, continuation);
                kotlin.Unit unit = yc.y_2.a;
                suspendDispatch.invokeSuspend(unit);
                return unit;
            }
            default: {
                SuspendDispatch suspendDispatch = (SuspendDispatch) create(coroutineScope, continuation);
                kotlin.Unit unit = yc.y_2.a;
                suspendDispatch.invokeSuspend(unit);
                return unit;
            }
        }
    }

    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        kotlin.Unit unit = yc.y_2.a;
        app.music.session.Account track = this.track;
        VkSessionStore r = this.receiver;
        switch (i) {
            case 0:
                // A failure result is rethrown before the store is touched. invoke always passes
                // Unit, so this check only matters when the copy is resumed some other way.
                kotlin.ResultKt.throwOnFailure(obj);
                r.writeSession(track);
                return unit;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                r.writeSession(track);
                return unit;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                // The account that modes 0 and 1 pass to writeSession is the one handed to
                // clearIfMatches here.
                r.clearIfMatches(track);
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                r.clearIfMatches(track);
                return unit;
        }
    }
}
