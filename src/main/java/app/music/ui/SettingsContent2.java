package app.music.ui;

import callbacks.ClickAction;
import callbacks.OneArgAction;
import callbacks.TwoArgAction;
import core.UnitValue;
import runtime.CompositionRecorder;
import runtime.StateFactory;

import java.util.List;
import java.util.Set;

/**
 * Holds every argument of one TrackListScreen call so it can be replayed as a two-argument
 * composable. The constructor's flags argument is not stored.
 */
public final class SettingsContent2 implements TwoArgAction {
    public final LibrarySection state;
    public final List options;
    public final OneArgAction onSelect;
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final boolean checked;
    public final Set keys;
    public final OneArgAction onChange;
    public final OneArgAction onReset;
    public final OneArgAction onToggle;
    public final ClickAction onOpen;
    public final OneArgAction onValidate;
    public final ClickAction onClose;

    public SettingsContent2(LibrarySection state, List options, OneArgAction onSelect, String title, boolean enabled,
                            boolean visible, boolean checked, Set keys, OneArgAction onChange, OneArgAction onReset,
                            OneArgAction onToggle, ClickAction onOpen, OneArgAction onValidate, ClickAction onClose,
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
        // A null or non-Integer second argument throws. Its value is otherwise unused.
        CompositionRecorder composer = (CompositionRecorder) o;
        ((Integer) o1).getClass();
        // The changed flags always come from this fixed constant, never from the caller.
        int i = StateFactory.updateChangedFlags(385);
        // Arguments are positional, so field order has to match TrackListScreen's parameters.
        OnboardingScreens.TrackListScreen(state, options, onSelect, title, enabled, visible, checked, keys, onChange, onReset, onToggle, onOpen, onValidate, onClose, composer, i);
        return UnitValue.INSTANCE;
    }
}
