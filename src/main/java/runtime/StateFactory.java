// Obfuscated statics of androidx.compose.runtime (merged by R8 under an invented name), as the decompiled code names them.
package runtime;

import androidx.compose.runtime.StaticValueHolder;

public final class StateFactory {
    private StateFactory() {}

    /** The holder of a composition local's fixed default value. */
    public static StaticValueHolder localOf(Object value) {
        return new StaticValueHolder(value);
    }

    /** mutableStateOf with structural equality. */
    public static androidx.compose.runtime.MutableState mutableStateOf(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The changed flags handed on to a restarted composable call. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
