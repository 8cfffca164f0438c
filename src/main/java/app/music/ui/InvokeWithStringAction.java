/*
 * Click action that hands the id of a captured DevicePlaylist to a Function1 on each invoke and
 * returns Unit. The playlist is read at click time, so the callback gets whatever getId() returns
 * at that moment.
 */
package app.music.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action that invokes callback with a string parameter.
 */
public final class InvokeWithStringAction implements Function0 {
    public final Function1 callback;
    public final DevicePlaylist source;
    /**
     * kind only selects a branch in invoke; 0, 1 and any other value take the same steps.
     */
    public final int kind;
    public InvokeWithStringAction(Function1 callback, DevicePlaylist source, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    /**
     * Every kind passes source.getId() to the callback; source must be non-null.
     */
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String title = this.source.getId();
                this.callback.invoke(title);
                return yc.y_2.a;
            }
            case 1: {
                String title = this.source.getId();
                this.callback.invoke(title);
                return yc.y_2.a;
            }
            default: {
                String title = this.source.getId();
                this.callback.invoke(title);
                return yc.y_2.a;
            }
        }
    }
}
