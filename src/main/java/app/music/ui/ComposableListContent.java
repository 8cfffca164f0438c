/*
 * Keeps six list-screen arguments and, when called with a Composer, forwards them unchanged to
 * OnboardingScreens.INSTANCE.Playlists.
 */
package app.music.ui;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * -- lambda wrapper: prosljeđuje sljedećoj funkciji 6 sačuvanih
 * vrijednosti zajedno s argumentima koje dobije u invoke().
 */
public final class ComposableListContent implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final Function2 itemContent;
    public final Function1 onDelete;
    public final Function0 onDone;

	/**
	 * The list and the five callbacks are stored as the given references, so later changes to the
	 * list object are visible when invoke runs.
	 */
	public ComposableListContent(List list, Function1 onSelect, Function1 onLongPress, Function2 playlist, Function1 onDelete, Function0 album, int defaultMask) {
		this.items = list;
		this.onSelect = onSelect;
		this.onLongPress = onLongPress;
		this.itemContent = playlist;
		this.onDelete = onDelete;
		this.onDone = album;
	}

    @Override
    public final Object invoke(Object any1, Object stackSize) {
        Composer composer = (Composer)any1;
        ((Integer)stackSize).intValue();
        int changed = c1.j_2.I(1);
        OnboardingScreens.INSTANCE.Playlists(this.items, this.onSelect, this.onLongPress, this.itemContent, this.onDelete, this.onDone, composer, changed);
        return Unit.INSTANCE;
    }
}
