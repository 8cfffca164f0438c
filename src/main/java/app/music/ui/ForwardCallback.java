/*
 * Binds one StreamTrack to a Function1, so that a later zero-argument call delivers that track to
 * it.
 */
package app.music.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * prosljeđuje spremljenu stavku zadanom povratnom pozivu.
 */
public final class ForwardCallback implements Function0 {
    /**
     * kind is stored and switched on, but every branch, the default included, makes the same call,
     * so any value of kind behaves the same way.
     */
    public final int kind;
    public final Function1 callback;
    public final StreamTrack item;

	public ForwardCallback(Function1 onSelect, StreamTrack stream, int kind) {
		this.kind = kind;
		this.callback = onSelect;
		this.item = stream;
	}

    @Override
    public final Object invoke() {
        switch (kind) {
            case  0: this.callback.invoke((Object)this.item); break;
            case  1: this.callback.invoke((Object)this.item); break;
            case  2: this.callback.invoke((Object)this.item); break;
            case  3: this.callback.invoke((Object)this.item); break;
            case  4: this.callback.invoke((Object)this.item); break;
            case  5: this.callback.invoke((Object)this.item); break;
            case  6: this.callback.invoke((Object)this.item); break;
            case  7: this.callback.invoke((Object)this.item); break;
            case  8: this.callback.invoke((Object)this.item); break;
            case  9: this.callback.invoke((Object)this.item); break;
            case 10: this.callback.invoke((Object)this.item); break;
            default: this.callback.invoke((Object)this.item); break;
        }
        return Unit.INSTANCE;
    }
}
