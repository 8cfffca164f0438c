package app.music.ui;

import callbacks.ClickAction;
import callbacks.OneArgAction;
import callbacks.TwoArgAction;
import core.UnitValue;
import runtime.CompositionRecorder;
import runtime.StateFactory;
import shared.ScopeHandle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Holds every argument of one SearchContent call so the call can be replayed as a two-argument
 * composable that receives only the composer and an Integer. The constructor's flags argument is
 * not stored.
 */
public final class MainScreenContent implements TwoArgAction {
    public final EmptyMarker navController;
    public final boolean expanded;
    public final ArrayList items;
    public final List tracks;
    public final OneArgAction onClick;
    public final OneArgAction onLongClick;
    public final TwoArgAction content;
    public final OneArgAction onBack;
    public final LinkedHashSet selectedIds;
    public final ScopeHandle coroutineScope;
    public final ClickAction onDismiss;
    public final ClickAction onConfirm;
    public final List actions;
    public final OneArgAction onSelect;
    public final boolean enabled;


    public MainScreenContent(EmptyMarker navController, boolean expanded, ArrayList items, List tracks,
                             OneArgAction onClick, OneArgAction onLongClick, TwoArgAction content, OneArgAction onBack,
                             LinkedHashSet selectedIds, ScopeHandle coroutineScope, ClickAction onDismiss,
                             ClickAction onConfirm, List actions, OneArgAction onSelect, boolean enabled, int flags) {
        this.navController = navController;
        this.expanded = expanded;
        this.items = items;
        this.tracks = tracks;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.onBack = onBack;
        this.selectedIds = selectedIds;
        this.coroutineScope = coroutineScope;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.actions = actions;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A null second argument throws NullPointerException and a non-Integer throws
        // ClassCastException. Its value is otherwise ignored.
        CompositionRecorder composer = (CompositionRecorder) o;
        ((Integer) o1).getClass();
        // The changed flags always come from this fixed constant, never from the caller's Integer.
        int i = StateFactory.updateChangedFlags(1572865);
        // Fields are passed positionally, so their order here has to match SearchContent's
        // parameter order.
        OnboardingScreens.SearchContent(navController, expanded, items, tracks, onClick, onLongClick, content, onBack, selectedIds, coroutineScope, onDismiss, onConfirm, actions, onSelect, enabled, composer, i);
        return UnitValue.INSTANCE;
    }
}
