// The decompiled code's name for androidx.compose.runtime's updateChangedFlags.
package app.runtime;

public final class StateFactory {
    private StateFactory() {}

    public static int changedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
