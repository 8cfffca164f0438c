/*
 * Packs four different zero-argument actions into one Function0. The constructor that is used
 * fixes kind, and kind decides how invoke reads back the untyped source, payload and extra fields.
 * Kind 0 and kind 3 write stateA and stateB, kind 1 passes them into a new SuspendTask3, and kind
 * 2 only reads them together with its other states. Every branch casts the fields back to the
 * types that its constructor stored.
 */
package app.music.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.action.SuspendTask3;
import app.playlist.StateUpdateLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * lambda s više ponašanja ovisno o polju 'kind':
 *   kind=0: postavlja stanje na true i poziva zadanu funkciju s imenom i povratnim pozivom
 *   kind=1: pokreće SuspendTask3 na zadanom coroutine scope-u
 *   kind=2: vraća rezultat nad pet vrijednosti stanja
 *   kind=3: javlja odabir, sprema trenutnu vrijednost, poziva povratni poziv i postavlja stanje na false
 */
public final class ActionLambda implements Function0 {
	/**
	 * Set only by a constructor: 0 for the Function2 form, 1 for the coroutine form, 2 for the
	 * five-state form and 3 for the float-state form. invoke handles 0 to 2 by number and sends
	 * every other value to the default branch.
	 */
	public final int kind;
	/**
	 * source, payload and extra are typed Object because each kind stores different types in them.
	 * The casts in invoke must match the constructor that set kind, or a ClassCastException is
	 * thrown.
	 */
	public final Object source;
	public final Object payload;
	public final Object extra;
	public final MutableState stateA;
	public final MutableState stateB;

	/**
	 * Kind 2: source must hold a LibrarySection and payload must hold a String, because invoke
	 * casts their current values to those types.
	 */
	public ActionLambda(MutableState stateA, MutableState stateB, MutableState source, MutableState payload, MutableState extra) {
		this.kind = 2;
		this.stateA = stateA;
		this.stateB = stateB;
		this.source = source;
		this.payload = payload;
		this.extra = extra;
	}

	/**
	 * Kind 0: name becomes the first argument of twoArgAction. onResult, state and busyState are
	 * bundled into the StateUpdateLambda that becomes the second argument.
	 */
	public ActionLambda(Function2 twoArgAction, String name, MutableState state, Function1 onResult, MutableState busyState) {
		this.kind = 0;
		this.source = twoArgAction;
		this.payload = name;
		this.stateA = state;
		this.extra = onResult;
		this.stateB = busyState;
	}

	/**
	 * Kind 3: floatState is read twice in invoke, once to copy into state and once for onResult.
	 */
	public ActionLambda(qc.f_2 actionSink, Function1 onResult, androidx.compose.runtime.MutableFloatState floatState, MutableState state, MutableState busyState) {
		this.kind = 3;
		this.source = actionSink;
		this.extra = onResult;
		this.payload = floatState;
		this.stateA = state;
		this.stateB = busyState;
	}

	/**
	 * Kind 1: the handler, the context and both states go into a new SuspendTask3 on every invoke,
	 * so repeated calls build separate task objects.
	 */
	public ActionLambda(CoroutineScope coroutineScope, RetryingSessionHandler resources2, Context context, MutableState mutableState, MutableState mutableState2) {
		this.kind = 1;
		this.source = coroutineScope;
		this.payload = resources2;
		this.extra = context;
		this.stateA = mutableState;
		this.stateB = mutableState2;
	}

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function2 action = (Function2) this.source;
                String tab = (String) this.payload;
                Function1 callback = (Function1) this.extra;
                Boolean newValue = Boolean.TRUE;
                // stateA is raised before action runs, so the true value is already set when
                // action receives the StateUpdateLambda that holds the same stateA and stateB.
                this.stateA.setValue(newValue);
                StateUpdateLambda updateLambda = new StateUpdateLambda(callback, this.stateA, this.stateB, 1);
                action.invoke((Object)tab, (Object)updateLambda);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.source;
                RetryingSessionHandler resources = (RetryingSessionHandler) this.payload;
                Context snackbarHostState = (Context) this.extra;
                // The null and the 8 are fixed SuspendTask3 arguments. The task and the scope are
                // then handed to yd.b0_2.x.
                SuspendTask3 lambda = new SuspendTask3(resources, snackbarHostState, this.stateA, this.stateB, null, 8);
                yd.b0_2.x(scope, null, null, lambda, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                // The slot order is fixed: 0 is the offline flag from stateA, 1 is the Boolean
                // from stateB, 2 is the section, 3 is the string and 4 is the refresh flag from
                // extra. l8.t_2.F receives them in that order, and its result is returned as it
                // is.
                Object[] objArray = new Object[5];
                State source = (MutableState)this.source;
                State lambda = (MutableState)this.payload;
                MutableState favorites = (MutableState)this.extra;
                objArray[0] = PlayerActions.isOfflineOnly(this.stateA);
                Boolean visited = (Boolean)this.stateB.getValue();
                objArray[1] = visited;
                visited.booleanValue();
                LibrarySection section = (LibrarySection)source.getValue();
                objArray[2] = section;
                String scanProgress = (String)lambda.getValue();
                objArray[3] = scanProgress;
                objArray[4] = PlayerActions.isRefreshing(favorites);
                return l8.t_2.F(objArray);
            }
            default: {
                qc.f_2 sink = (qc.f_2) this.source;
                Function1 callback = (Function1) this.extra;
                androidx.compose.runtime.MutableFloatState podcasts = (androidx.compose.runtime.MutableFloatState) this.payload;
                // qc.c_2.Select is passed to the sink before any state is changed.
                sink.a(qc.c_2.Select);
                Float initialIndex = podcasts.getFloatValue();
                // stateA is set before callback runs, so the callback already sees the copied
                // value. The float is read again for the callback.
                this.stateA.setValue(initialIndex);
                callback.invoke(podcasts.getFloatValue());
                Boolean visited = Boolean.FALSE;
                // stateB is cleared last, after the callback has returned.
                this.stateB.setValue(visited);
                return Unit.INSTANCE;
            }
        }
    }
}
