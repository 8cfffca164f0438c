/*
 * Captures a track, a MediaController and the queue bookkeeping collections and states, then
 * forwards all of them to PlayerActions.addToQueue when invoked. The two modes differ only in the
 * final boolean: true for kind 0 and false for any other kind. The constructor stores the list and
 * map references as given, so the caller's own instances are passed on.
 */
package app.music.ui;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ListActionRunner implements Function0 {
	public final int kind;
	public final StreamTrack item;
	public final androidx.media3.session.MediaController viewModel;
	public final ArrayList items;
	public final LinkedHashMap cache;
	public final ArrayList order;
	public final MutableState selected;
	public final MutableState pending;

	public ListActionRunner(StreamTrack item, androidx.media3.session.MediaController vm, ArrayList list, LinkedHashMap cache, ArrayList order, MutableState selected, MutableState pending, int kind) {
		this.kind = kind;
		this.item = item;
		this.viewModel = vm;
		this.items = list;
		this.cache = cache;
		this.order = order;
		this.selected = selected;
		this.pending = pending;
	}

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: { PlayerActions.addToQueue(this.viewModel, this.items, this.cache, this.order, this.selected, this.pending, this.item, true); } break;
            default: { PlayerActions.addToQueue(this.viewModel, this.items, this.cache, this.order, this.selected, this.pending, this.item, false); } break;
        }
        return Unit.INSTANCE;
    }
}
