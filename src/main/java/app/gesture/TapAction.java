/*
 * Tap callback that dispatches a ContextAction to its sink and then runs next: kind 0 sends
 * SkipNext, and any other kind sends Tap.
 */
package app.gesture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.compose.ActionSink;
import app.compose.ContextAction;

public final class TapAction implements Function0 {
    public final int kind;
    public final ActionSink action;
    public final Function0 next;

    public TapAction(ActionSink action, Function0 next, int kind) {
        this.kind = kind;
        this.action = action;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Dispatch happens before next, so next runs after the action has already been
                // sent.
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
