/*
 * Runs one of several fixed updates on two MutableStates, chosen by kind. Kinds 3, 5 and 6, and
 * every value above 8, call PlayerActions.setLoading and then setDialogVisible. Kinds 4 and 8 are
 * conditional. The others assign fixed values, and kind 7 also sets selection mode through
 * PlayerActions.
 */
package app.music.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * -- postavlja ili resetira dva stanja
 * ovisno o polju 'kind'.
 */
public final class StateResetAction implements Function0 {
	public final int kind;
	public final MutableState flagState;
	public final MutableState textState;

	public StateResetAction(MutableState flag, MutableState text, int kind) {
		this.kind = kind;
		this.flagState = flag;
		this.textState = text;
	}

    @Override
    public final Object invoke() {
        switch (kind) {
            case  0: { this.flagState.setValue(false); this.textState.setValue(null); } break;
            case  1: { this.flagState.setValue(false); this.textState.setValue(null); } break;
            case  2: { this.flagState.setValue(null); this.textState.setValue(""); } break;
            case  3: { PlayerActions.setLoading(this.flagState, true); PlayerActions.setDialogVisible(this.textState, false); } break;
            // Two-step clear: while flagState holds a String, only flagState is cleared, and a
            // later call then clears textState. flagState must hold a String or null here.
            case  4: { if ((String)this.flagState.getValue() != null) this.flagState.setValue(null); else this.textState.setValue(null); } break;
            case  5: { PlayerActions.setLoading(this.flagState, true); PlayerActions.setDialogVisible(this.textState, false); } break;
            case  6: { PlayerActions.setLoading(this.flagState, true); PlayerActions.setDialogVisible(this.textState, false); } break;
            case  7: { this.flagState.setValue(null); PlayerActions.setSelectionMode(this.textState, true); } break;
            // flagState must hold a non-null Boolean here. textState is cleared only while that
            // flag is false, and otherwise nothing changes.
            case  8: { if (!((Boolean)this.flagState.getValue())) this.textState.setValue(null); } break;
            default: { PlayerActions.setLoading(this.flagState, true); PlayerActions.setDialogVisible(this.textState, false); } break;
        }
        return Unit.INSTANCE;
    }
}
