/*
 * Startup callback that adjusts PlayerSession according to kind and then always runs next. Kind 0
 * clears the pending and active states and sets readyFlag to true, kind 1 calls
 * PlayerSession.reset, and any other kind only runs next.
 */
package app.gesture;

import app.player2.PlayerSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartupAction implements Function0 {
    public final int kind;
    public final Function0 next;

    public StartupAction(int kind, Function0 next) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PlayerSession.pendingState.setValue(null);
                PlayerSession.activeState.setValue(null);
                PlayerSession.readyFlag.set(null, Boolean.TRUE);
                // next runs after the session changes, so it sees the cleared states.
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
