package app.gesture;

import app.core.Unit;
import app.function.ClickAction;
import app.player2.PlayerSession;

/**
 * Runs a kind-specific step on PlayerSession, then always runs next. Kinds 2 and above only run
 * next.
 */
public final class StartupAction implements ClickAction {
    public final int kind;
    public final ClickAction next;

    public StartupAction(int kind, ClickAction next) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both states are cleared before the ready flag becomes true, so nothing reads an
                // old state once ready is set.
                PlayerSession.pendingState.setValue(null);
                PlayerSession.activeState.setValue(null);
                PlayerSession.readyFlag.set(null, Boolean.TRUE);
                this.next.invoke();
                break;
            case 1:
                PlayerSession.reset();
                this.next.invoke();
                break;
            case 2:
                this.next.invoke();
                break;
            default:
                this.next.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
