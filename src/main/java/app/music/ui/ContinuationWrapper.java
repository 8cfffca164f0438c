/*
 * Resumes host.runWithRetry after a suspension: invokeSuspend stores the incoming value in result,
 * sets the sign bit of flags, and calls runWithRetry again with three null arguments and this
 * object as its continuation. This class neither sets nor reads the item, callback, content and
 * owner fields.
 */
package app.music.ui;

/**
 * Continuation wrapper for coroutine state machine.
 */
public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.music.session.Account item;
    public kotlin.jvm.functions.Function1 callback;
    public kotlin.jvm.functions.Function2 content;
    public StreamFailureException owner;
    public Object result;
    public int flags;
    public final VkApiClient host;

    public ContinuationWrapper(VkApiClient host, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        VkApiClient vkApiClient = this.host;
        return vkApiClient.runWithRetry(null, null, null, this);
    }
}
