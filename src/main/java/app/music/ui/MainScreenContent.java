/*
 * Stores every argument of a search content call and replays that call into ListScreen when
 * invoked with a composer, returning Unit. The second invoke argument must be a non-null Integer,
 * but the changed flags forwarded come from a fixed value passed through
 * StateFactory.updateChangedFlags. As a result, each invocation forwards the same flags.
 */
package app.music.ui;

import core.UnitValue;
import runtime.StateFactory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class MainScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Declared types govern here, not names: navController holds a LoadingState and coroutineScope
     * holds a Map.
     */
    public final LoadingState navController;
    public final boolean expanded;
    public final ArrayList items;
    public final List tracks;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 onBack;
    public final LinkedHashSet selectedIds;
    public final java.util.Map coroutineScope;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final List actions;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean enabled;


    /**
     * Fields are assigned in parameter order, and invoke forwards them in that same order. Any
     * reordering must be mirrored in both places.
     */
    public MainScreenContent(LoadingState navController, boolean expanded, ArrayList items, List tracks,
                             kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onBack,
                             LinkedHashSet selectedIds, java.util.Map coroutineScope, kotlin.jvm.functions.Function0 onDismiss,
                             kotlin.jvm.functions.Function0 onConfirm, List actions, kotlin.jvm.functions.Function1 onSelect, boolean enabled, int flags) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // The mask is computed from a constant rather than from o1, so repeated invocations pass
        // identical flags.
        int i = StateFactory.updateChangedFlags(1572865);
        // The 15 stored values map one-to-one, in constructor order, onto the first 15 parameters
        // of SearchContent.
        ListScreen.INSTANCE.SearchContent(navController, expanded, items, tracks, onClick, onLongClick, content, onBack, selectedIds, coroutineScope, onDismiss, onConfirm, actions, onSelect, enabled, composer, i, 0);
        return UnitValue.INSTANCE;
    }
}
