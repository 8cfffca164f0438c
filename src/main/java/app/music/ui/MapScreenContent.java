/*
 * Keeps fourteen arguments for PodcastScreensKt.PodcastPlayerScreen and forwards them, in the same
 * order, with the Composer received in invoke. options is stored as Object and cast back to Map
 * only at that call.
 */
package app.music.ui;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * -- lambda wrapper: prosljeđuje sljedećoj funkciji 14 sačuvanih
 * vrijednosti zajedno s argumentima koje dobije u invoke().
 */
public final class MapScreenContent implements Function2 {
    public final LibrarySync state;
    public final PodcastPreferences theme;
    public final String label;
    public final boolean checked;
    public final String subtitle;
    public final boolean selected;
    public final Function1 onChange;
    public final Function1 onClick;
    public final Function0 onClose;
    public final Function0 onOpen;
    public final Function1 onToggle;
    /**
     * Typed Object, but the constructor accepts only a Map, and the cast in invoke depends on
     * that.
     */
    public final Object options;
    public final Function1 onValue;
    public final Function0 onDone;

	/**
	 * isChecked and detail are stored in checked and subtitle. invoke forwards the fields by
	 * position, so their order must match the parameter order of PodcastPlayerScreen.
	 */
	public MapScreenContent(LibrarySync state, PodcastPreferences theme, String label, boolean isChecked, String detail, boolean selected, Function1 onChange, Function1 onClick, Function0 onClose, Function0 onOpen, Function1 onToggle, Map options, Function1 onValue, Function0 onDone, int defaultMask) {
		this.state = state;
		this.theme = theme;
		this.label = label;
		this.checked = isChecked;
		this.subtitle = detail;
		this.selected = selected;
		this.onChange = onChange;
		this.onClick = onClick;
		this.onClose = onClose;
		this.onOpen = onOpen;
		this.onToggle = onToggle;
		this.options = options;
		this.onValue = onValue;
		this.onDone = onDone;
	}

    @Override
    public final Object invoke(Object o, Object o_2) {
        Composer $composer = (Composer)o;
        ((Integer)o_2).intValue();
        // The constant 12582985 goes through c1.j_2.I and becomes the first mask argument, and the
        // second mask is 0. The unboxed Integer is used for neither mask.
        int i = c1.j_2.I(12582985);

        PodcastScreensKt.PodcastPlayerScreen(this.state, this.theme, this.label, this.checked, this.subtitle, this.selected, this.onChange, this.onClick, this.onClose, this.onOpen, this.onToggle, (Map)this.options, this.onValue, this.onDone, $composer, i, 0);
        return Unit.INSTANCE;
    }
}
