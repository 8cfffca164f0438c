// The decompiled code's name for androidx.compose.runtime's updateChangedFlags and derivedStateOf.
package app.runtime;

public final class StateFactory {
    private StateFactory() {}

    /**
     * Hands the changed bits to runtime's updateChangedFlags and returns its result as is.
     */
    public static int changedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** derivedStateOf(calculation). */
    public static androidx.compose.runtime.State stateOf(kotlin.jvm.functions.Function0 calculation) {
        // The returned State recomputes calculation only when snapshot state it read changes, and
        // caches the result otherwise.
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
    }
}
