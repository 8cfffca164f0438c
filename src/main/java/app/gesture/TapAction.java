package app.gesture;

import app.core.Unit;
import app.function.ClickAction;
import app.tracking.ActionSink;
import app.tracking.ContextAction;

/**
 * Click handler that records one tracking action through the sink and then runs the wrapped click.
 */
public final class TapAction implements ClickAction {
    public final int kind;
    public final ActionSink action;
    public final ClickAction next;

    public TapAction(ActionSink action, ClickAction next, int kind) {
        this.kind = kind;
        this.action = action;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        // Kind 0 records SkipNext and any other kind records Tap. The action is always dispatched
        // before next runs.
        switch (kind) {
            case 0:
                this.action.dispatch(ContextAction.SkipNext);
                this.next.invoke();
                break;
            default:
                this.action.dispatch(ContextAction.Tap);
                this.next.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
