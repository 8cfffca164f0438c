/*
 * Captures fourteen values and replays them into the TrackListScreen call when invoked with a
 * composer, returning Unit. The second invoke argument must be a non-null Integer. The changed
 * flags sent on come from a constant through RecomposeScopeImplKt.updateChangedFlags, so every
 * invocation passes the same flags.
 */
package app.music.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import core.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

public final class SettingsContent2 implements Function2 {
    public final LibrarySection state;
    public final List options;
    public final Function1 onSelect;
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final boolean checked;
    public final Set keys;
    public final Function1 onChange;
    public final Function1 onReset;
    public final Function1 onToggle;
    public final Function0 onOpen;
    public final Function1 onValidate;
    public final Function0 onClose;

    /**
     * Parameters are stored in order and forwarded to TrackListScreen in that same order, so a
     * reordering here must be matched in invoke.
     */
    public SettingsContent2(LibrarySection state, List options, Function1 onSelect, String title, boolean enabled,
                            boolean visible, boolean checked, Set keys, Function1 onChange, Function1 onReset,
                            Function1 onToggle, Function0 onOpen, Function1 onValidate, Function0 onClose,
                            int flags) {
        this.state = state;
        this.options = options;
        this.onSelect = onSelect;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.checked = checked;
        this.keys = keys;
        this.onChange = onChange;
        this.onReset = onReset;
        this.onToggle = onToggle;
        this.onOpen = onOpen;
        this.onValidate = onValidate;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(385);
        // Forwards state and options first; the two Function0 callbacks land in the twelfth and
        // fourteenth slots, matching the constructor.
        ListScreen.INSTANCE.TrackListScreen(state, options, onSelect, title, enabled, visible, checked, keys, onChange, onReset, onToggle, onOpen, onValidate, onClose, composer, i, 0);
        return UnitValue.INSTANCE;
    }
}
