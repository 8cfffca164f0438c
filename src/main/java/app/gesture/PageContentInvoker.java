package app.gesture;

import app.container.ContainerOwner;
import app.core.Unit;
import app.function.ClickAction;
import app.function.TwoArgAction;
import app.model.PlayerModel;
import app.runtime.Composer;
import app.runtime.StateFactory;
import app.ui.Modifier;

/**
 * Composable two-argument lambda that forwards its captured fields to MiniPlayerContent.
 */
public final class PageContentInvoker implements TwoArgAction {
    public final ContainerOwner owner;
    public final boolean enabled;
    public final boolean focusable;
    public final PlayerModel scope;
    public final ClickAction onDown;
    public final ClickAction onUp;
    public final ClickAction onCancel;
    public final Modifier modifier;
    public final long startTime;
    public final long endTime;
    public final long timeout;
    public final ClickAction onEnd;

    public PageContentInvoker(ContainerOwner owner, boolean enabled, boolean focusable, PlayerModel scope, ClickAction onDown, ClickAction onUp, ClickAction onCancel, Modifier modifier, long startTime, long endTime, long timeout, ClickAction onEnd, int flags) {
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
        // The incoming change value is only cast-checked, so a non-Integer throws. The mask passed
        // on always comes from the same constant, never from that value.
        int changed = StateFactory.changedFlags(1575937);
        // Arguments are positional, and three ClickActions and three longs share types, so a
        // swapped pair still compiles.
        MiniPlayerKt.MiniPlayerContent(this.owner, this.enabled, this.focusable, this.scope, this.onDown, this.onUp, this.onCancel, this.modifier, this.startTime, this.endTime, this.timeout, this.onEnd, composer, changed);
        return Unit.INSTANCE;
    }
}
