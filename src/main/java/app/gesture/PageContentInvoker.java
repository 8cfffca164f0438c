/*
 * Deferred composable call that forwards a Song, two booleans, a HazeState, four callbacks, a
 * Modifier and three long values to MiniPlayerKt.MiniPlayerContent when invoked with a composer.
 * invoke always uses a fixed changed value instead of the one it receives.
 */
package app.gesture;

import model.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import dev.chrisbanes.haze.HazeState;
import androidx.compose.runtime.Composer;
import app.runtime.StateFactory;
import androidx.compose.ui.Modifier;

public final class PageContentInvoker implements Function2 {
    public final Song owner;
    public final boolean enabled;
    public final boolean focusable;
    public final HazeState scope;
    public final Function0 onDown;
    public final Function0 onUp;
    public final Function0 onCancel;
    public final Modifier modifier;
    public final long startTime;
    public final long endTime;
    public final long timeout;
    public final Function0 onEnd;

    public PageContentInvoker(Song owner, boolean enabled, boolean focusable, HazeState scope, Function0 onDown, Function0 onUp, Function0 onCancel, Modifier modifier, long startTime, long endTime, long timeout, Function0 onEnd, int flags) {
        this.owner = owner;
        this.enabled = enabled;
        this.focusable = focusable;
        this.scope = scope;
        this.onDown = onDown;
        this.onUp = onUp;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeout = timeout;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The changed flags come from a constant run through StateFactory.changedFlags, so every
        // invocation passes the same value.
        int changed = StateFactory.changedFlags(1575937);
        MiniPlayerKt.MiniPlayerContent(this.owner, this.enabled, this.focusable, this.scope, this.onDown, this.onUp, this.onCancel, this.modifier, this.startTime, this.endTime, this.timeout, this.onEnd, composer, changed);
        return Unit.INSTANCE;
    }
}
